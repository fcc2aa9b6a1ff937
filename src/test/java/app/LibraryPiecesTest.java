/*
 * Checks three library pieces under Robolectric. First, a saved state keeps its named bundles
 * across a Parcel round trip. Second, a version-info component joins entries supplied by
 * components with entries from the process-wide registry into one string. Third, Versions reports
 * the running Kotlin version. The second test writes to the registry singleton, so it empties the
 * registry again at the end.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;

import app.savedstate.ExtendableSavedState;
import app.version.LibraryComponents;
import app.version.LibraryEntry;
import app.version.LibraryRegistry;
import app.version.LibraryVersionInfo;
import app.version.Versions;

import com.google.firebase.components.ComponentContainer;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.KotlinVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPiecesTest {
    /** The components container of the library's caller. */
    private static final class Container implements ComponentContainer {
        /**
         * setOf returns this same set for every requested type, so the unchecked cast is what lets
         * components receive the mixed objects the test adds.
         */
        final Set<Object> entries = new LinkedHashSet<>();

        @Override
        public <T> T get(Class<T> type) {
            // Answers the test application for any type. type.cast throws ClassCastException if
            // the application is not an instance of the requested type.
            return type.cast(RuntimeEnvironment.getApplication());
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> Set<T> setOf(Class<T> type) {
            return (Set<T>) entries;
        }
    }

    @Test
    public void savedStateComesBackFromAParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle first = new Bundle();
        first.putInt("n", 1);
        state.states.put("first", first);
        state.states.put("second", new Bundle());
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads from the first byte written.
        parcel.setDataPosition(0);

        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(2, read.states.size());
        assertEquals(1, read.states.get("first").getInt("n"));
        assertEquals(0, read.states.get("second").size());
    }

    @Test
    public void versionInfoDescribesItsEntriesThenTheRegistrys() {
        Container container = new Container();
        container.entries.add(LibraryComponents.forLibrary("fixed", "1.0").create(container));
        container.entries.add(LibraryComponents.forLibraryWithContext("context", c -> c.getPackageName()).create(container));
        // Entries appear in insertion order, as name/version pairs separated by single spaces. The
        // context entry's version is whatever the lambda returns, here the application's package
        // name.
        assertEquals("fixed/1.0 context/com.quavara.flappyedit", LibraryVersionInfo.component().create(container).describe());

        // Registry entries follow the container's entries in the described string.
        LibraryRegistry.getInstance().getLibraries().add(LibraryEntry.of("registered", "2"));
        assertEquals("fixed/1.0 context/com.quavara.flappyedit registered/2",
                LibraryVersionInfo.component().create(container).describe());
        // Empties the shared registry so that later tests in the same process start with no
        // registered libraries.
        LibraryRegistry.getInstance().getLibraries().clear();
    }

    @Test
    public void versionIsTheRunningKotlins() {
        assertEquals(KotlinVersion.CURRENT.toString(), Versions.getVersion());
    }
}
