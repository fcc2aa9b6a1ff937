package app.version;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The libraries registered in this process, one registry per process.
 */
public final class LibraryRegistry {
    private static final LibraryRegistry INSTANCE = new LibraryRegistry();
    private final Set<LibraryEntry> libraries = Collections.synchronizedSet(new LinkedHashSet<>());

    public static LibraryRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The live set: entries added to it show in every later read.
     */
    public Set<LibraryEntry> getLibraries() {
        return libraries;
    }
}
