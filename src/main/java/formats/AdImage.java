/*
 * Declares the public class AdImage in package formats, with no fields or methods.
 */
package formats;

public class AdImage {
}
