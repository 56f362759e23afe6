/*
 * Declares a single factory method that hands back a non-null Runnable.
 */
package scheduler;

import io.reactivex.annotations.NonNull;

public interface RunnableProvider {
    @NonNull
    Runnable createRunnable();
}
