/*
 * Declares the public class BaseNativeAdMapper in package ads, with no members.
 */
package ads;

public class BaseNativeAdMapper {
}
