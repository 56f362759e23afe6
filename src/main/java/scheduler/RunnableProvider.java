package scheduler;

import ej.f_2;

/**
 * Supplies a Runnable each time a caller asks for one.
 */
public interface RunnableProvider {
    @f_2
    Runnable createRunnable();
}
