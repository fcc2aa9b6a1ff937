/*
 * Builds Firebase components that add one LibraryEntry to the set of library entries. The entry
 * takes either a fixed name and version or a version computed from the Context. In the context
 * form, Context is declared as a required dependency, and the lookup is deferred to the factory,
 * which runs when the container creates the component.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryComponents {
    /**
     * Maps an input, here the Context, to a version string.
     */
    public interface ValueExtractor<T> {
        String extract(final T input);
    }

    public static Component<?> forLibrary(final String libraryName,
            final String version) {
        return Component.intoSet(
                LibraryEntry.of(libraryName, version),
                LibraryEntry.class);
    }

    public static Component<?> forLibraryWithContext(
            final String libraryName,
            final ValueExtractor<Context> versionExtractor) {
        return Component.intoSetBuilder(LibraryEntry.class)
                .add(Dependency.required(Context.class))
                .factory(container -> create(
                        libraryName,
                        versionExtractor,
                        container))
                .build();
    }

    private static LibraryEntry create(
            final String libraryName,
            final ValueExtractor<Context> versionExtractor,
            final ComponentContainer container) {
        return LibraryEntry.of(libraryName,
                versionExtractor.extract(container.get(Context.class)));
    }
}
