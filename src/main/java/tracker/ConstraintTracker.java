/*
 * Holds one constraint value of type T shared by a set of listeners, and tracks it only while at
 * least one listener is registered. Adding the first listener computes the initial value and calls
 * startTracking, and removing the last one calls stopTracking. setState stores a changed value and
 * notifies a snapshot of the listeners on the task executor. One lock guards both the listener set
 * and the state.
 */
package tracker;

import android.content.Context;

import constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import logging.Logger;

import tasks.TaskExecutor;

public abstract class ConstraintTracker<T> {
    private static final String TAG = Logger.tag("ConstraintTracker");
    protected final Context context;
    protected final TaskExecutor taskExecutor;
    private final Object lock;
    private final Set<ConstraintListener<T>> listeners;
    T state;

    ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.lock = new Object();
        this.listeners = new LinkedHashSet<ConstraintListener<T>>();
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public void addListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            // Set.add returns false for a listener already present, so adding it again gets no
            // callback.
            if (this.listeners.add(listener)) {
                if (this.listeners.size() == 1) {
                    this.state = this.computeState();
                    Logger.get().log(TAG, String.format("%s: initial state = %s", this.getClass().getSimpleName(), this.state));
                    this.startTracking();
                }
                // The new listener gets the current value at once, on the caller's thread, while
                // the lock is held.
                listener.onConstraintChanged(this.state);
            }
        }
    }

    public abstract T computeState();

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            // A listener that was never added does nothing here, so tracking stops only when a
            // real removal empties the set.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                this.stopTracking();
            }
        }
    }

    public void setState(T newState) {
        synchronized (this.lock) {
            // No change when both are the same reference or equal, which covers null to null,
            // while null to any value counts as a change.
            if (!(this.state == newState || this.state != null && this.state.equals(newState))) {
                this.state = newState;
                // The copy, taken under the lock, fixes who hears this change even if listeners
                // are added or removed before the task runs.
                final ArrayList<ConstraintListener<T>> listenersCopy = new ArrayList<ConstraintListener<T>>(this.listeners);
                this.taskExecutor.getExecutor().execute(new Runnable() {

                    @Override
                    public void run() {
                        Iterator<ConstraintListener<T>> iterator = listenersCopy.iterator();
                        while (iterator.hasNext()) {
                            // This reads the field when the task runs, so a later setState can
                            // make listeners receive the newer value.
                            iterator.next().onConstraintChanged(ConstraintTracker.this.state);
                        }
                    }
                });
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
