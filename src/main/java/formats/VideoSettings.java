/*
 * Declares the public class VideoSettings in package formats, with no fields or methods.
 */
package formats;

public class VideoSettings {
}
