/*
 * Declares the public class AdRequestConfig in package ads, with no fields or methods.
 */
package ads;

public class AdRequestConfig {
}
