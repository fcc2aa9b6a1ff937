/*
 * Provides a VersionDescriber that reports library versions as one string. The component collects
 * every LibraryEntry contributed to the set and formats them once, in the constructor. describe
 * then appends the entries that the LibraryRegistry singleton holds, reading them again on each
 * call.
 */
package app.version;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements VersionDescriber {

    private final String info;
    private final LibraryRegistry registry;

    LibraryVersionInfo(final Set<LibraryEntry> libraries,
            final LibraryRegistry registry) {
        this.info = formatLibraries(libraries);
        this.registry = registry;
    }

    public static Component<VersionDescriber> component() {
        return Component.builder(VersionDescriber.class)
                .add(Dependency.setOf(LibraryEntry.class))
                .factory(LibraryVersionInfo::create)
                .build();
    }

    private static VersionDescriber create(final ComponentContainer container) {
        return new LibraryVersionInfo(
                container.setOf(LibraryEntry.class),
                LibraryRegistry.getInstance());
    }

    // Joins the libraries as "name/version" pairs separated by spaces.
    private static String formatLibraries(final Set<LibraryEntry> libraries) {
        final StringBuilder builder = new StringBuilder();
        // hasNext is checked after each entry, so a space goes only between pairs. For example,
        // entries a/1 and b/2 give "a/1 b/2", and an empty set gives an empty string; the order
        // follows the set's iteration order.
        for (final Iterator<LibraryEntry> iterator = libraries.iterator();
                iterator.hasNext(); ) {

            final LibraryEntry library = iterator.next();

            builder
                    .append(library.getName())
                    .append('/')
                    .append(library.getVersion());

            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String describe() {
        // With an empty registry the cached text is returned on its own, which avoids a trailing
        // space.
        if (registry.getLibraries().isEmpty()) {
            return info;
        } else {
            return info + ' ' + formatLibraries(registry.getLibraries());
        }
    }
}
