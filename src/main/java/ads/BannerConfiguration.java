/*
 * Declares the public class BannerConfiguration in package ads, with no fields or methods.
 */
package ads;

public class BannerConfiguration {
}
