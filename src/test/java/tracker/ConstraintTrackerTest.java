/*
 * Checks ConstraintTracker through a subclass that logs its start and stop hooks and always
 * computes "initial". Work handed to its executor waits in queued until runQueued runs it. This
 * shows which notifications come at once and which wait for the executor.
 */
package tracker;

import static org.junit.Assert.assertEquals;

import constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConstraintTrackerTest {
    private final List<Runnable> queued = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    /**
     * The second argument hands out queued::add, so each runnable the tracker posts is held back.
     */
    private final ConstraintTracker<String> tracker = new ConstraintTracker<String>(RuntimeEnvironment.getApplication(),
            () -> queued::add) {
        @Override
        public String computeState() {
            return "initial";
        }

        @Override
        public void startTracking() {
            events.add("start");
        }

        @Override
        public void stopTracking() {
            events.add("stop");
        }
    };

    /**
     * Runs the runnables in the order they were posted, then clears them so none runs twice.
     */
    private void runQueued() {
        queued.forEach(Runnable::run);
        queued.clear();
    }

    @Test
    public void listenersShareTheTrackedStateWhileAnyIsRegistered() {
        ConstraintListener<String> first = state -> events.add("first " + state);
        ConstraintListener<String> second = state -> events.add("second " + state);
        tracker.addListener(first);
        tracker.addListener(first);
        tracker.addListener(second);
        // The duplicate add gives no second "first initial". The first listener starts tracking,
        // and added listeners get the state at once, without the queue.
        assertEquals(List.of("start", "first initial", "second initial"), events);

        events.clear();
        tracker.setState("a");
        tracker.setState("a");
        // Nothing is heard before the queue runs, and the repeated "a" adds no second
        // notification.
        assertEquals(List.of(), events);
        runQueued();
        assertEquals(List.of("first a", "second a"), events);

        events.clear();
        tracker.removeListener(first);
        tracker.setState(null);
        tracker.setState(null);
        runQueued();
        // Removing the first listener did not stop tracking; removing the last one does. The null
        // state is delivered once.
        tracker.removeListener(second);
        assertEquals(List.of("second null", "stop"), events);
    }
}
