/*
 * Declares the public class LoadError in package ads, with no fields or methods.
 */
package ads;

public class LoadError {
}
