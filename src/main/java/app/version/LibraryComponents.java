package app.version;

import android.content.Context;

import l5.q_2;

public class LibraryComponents {
    public interface ValueExtractor<T> {
        String extract(final T input);
    }

    /**
     * The version is fixed when the component is declared.
     */
    public static l5.d_2<?> forLibrary(final String libraryName,
            final String version) {
        return l5.d_2.i(
                LibraryEntry.of(libraryName, version),
                LibraryEntry.class);
    }

    /**
     * The version is computed only when the container supplies a Context, by passing that Context
     * to the extractor.
     */
    public static l5.d_2<?> forLibraryWithContext(
            final String libraryName,
            final ValueExtractor<Context> versionExtractor) {
        return l5.d_2.j(LibraryEntry.class)
                .b(q_2.i(Context.class))
                .f(container -> create(
                        libraryName,
                        versionExtractor,
                        container))
                .d();
    }

    private static LibraryEntry create(
            final String libraryName,
            final ValueExtractor<Context> versionExtractor,
            final l5.e_2 container) {
        return LibraryEntry.of(libraryName,
                versionExtractor.extract(container.a(Context.class)));
    }
}
