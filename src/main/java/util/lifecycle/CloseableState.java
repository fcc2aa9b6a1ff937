/*
 * Declares the final class CloseableState in util.lifecycle, with no members.
 */
package util.lifecycle;

public final class CloseableState {
}
