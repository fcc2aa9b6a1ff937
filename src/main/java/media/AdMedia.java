/*
 * Declares the public class AdMedia in package media, with no fields or methods.
 */
package media;

public class AdMedia {
}
