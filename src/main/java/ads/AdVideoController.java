/*
 * Declares the public class AdVideoController in package ads, with no members.
 */
package ads;

public class AdVideoController {
}
