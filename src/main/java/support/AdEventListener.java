/*
 * Declares the public interface AdEventListener in package support, with no methods.
 */
package support;

public interface AdEventListener {
}
