/*
 * Declares the public class TemplateAd in package formats, with no members.
 */
package formats;

public class TemplateAd {
}
