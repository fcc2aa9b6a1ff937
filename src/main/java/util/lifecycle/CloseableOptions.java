/*
 * Declares the final class CloseableOptions in util.lifecycle, with no members.
 */
package util.lifecycle;

public final class CloseableOptions {
}
