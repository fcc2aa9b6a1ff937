/*
 * An immutable name and version pair whose equality and hash both use the two fields.
 */
package app.version;

import java.util.Objects;

/**
 * A library's name and version; equal when both are, since entries live in sets.
 */
public final class LibraryEntry {
    private final String name;
    private final String version;

    /**
     * The constructor is private, so of is the only way to create an entry, and nulls are
     * accepted.
     */
    private LibraryEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static LibraryEntry of(String name, String version) {
        return new LibraryEntry(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets a null name or version match another null. The instanceof check
        // makes a null argument unequal.
        return other instanceof LibraryEntry
                && Objects.equals(name, ((LibraryEntry) other).name)
                && Objects.equals(version, ((LibraryEntry) other).version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
