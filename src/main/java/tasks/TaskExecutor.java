package tasks;

import java.util.concurrent.Executor;

/**
 * Runs the tracker's work; the tracker's caller hands one in.
 */
public interface TaskExecutor {
    Executor getExecutor();
}
