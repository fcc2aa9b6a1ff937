/*
 * A single-method interface whose describe call returns a String.
 */
package app.version;

public interface VersionDescriber {
    String describe();
}
