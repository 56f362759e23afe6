/*
 * Provides process-wide RxJava schedulers for I/O, computation, single-thread, new-thread and
 * trampoline work, plus factories that wrap an Executor. Each hooked static field is built once
 * through an RxJavaPlugins init hook, which may swap the default for a plugin-supplied scheduler.
 * The default comes from a Callable that reads a holder class, so it is only constructed when that
 * hook asks for it. The accessors pass each field through the matching RxJavaPlugins on-hook on
 * every call, so an installed hook changes what callers receive. start and shutdown walk the same
 * schedulers together with the shared pool factory.
 */
package scheduler;

import io.reactivex.Scheduler;

import io.reactivex.annotations.Experimental;
import io.reactivex.annotations.NonNull;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Schedulers {
    @NonNull
    public static final Scheduler NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());
    @NonNull
    public static final Scheduler IO = RxJavaPlugins.initIoScheduler(new IoCallable());
    @NonNull
    public static final Scheduler COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationCallable());
    @NonNull
    public static final Scheduler TRAMPOLINE = TrampolineScheduler.instance();
    @NonNull
    public static final Scheduler SINGLE = RxJavaPlugins.initSingleScheduler(new SingleCallable());

    /**
     * Throws, so the class stays a static-only holder even though the constructor is public.
     */
    public Schedulers() {
        throw new IllegalStateException("No instances!");
    }

    @NonNull
    public static Scheduler io() {
        return RxJavaPlugins.onIoScheduler(IO);
    }

    @NonNull
    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(COMPUTATION);
    }

    @NonNull
    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(SINGLE);
    }

    /**
     * Trampoline is returned as is, with no plugin hook applied, and it runs work on the calling
     * thread.
     */
    @NonNull
    public static Scheduler trampoline() {
        return TRAMPOLINE;
    }

    @NonNull
    public static Scheduler newThread() {
        return RxJavaPlugins.onNewThreadScheduler(NEW_THREAD);
    }

    public static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    // Holder classes create each scheduler lazily on first access.
    public static final class NewThreadHolder {
        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static final class IoHolder {
        public static final Scheduler scheduler = new IoScheduler();
    }

    public static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    public static final class ComputationCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    public static final class ComputationHolder {
        public static final Scheduler scheduler = new ComputationScheduler();
    }

    /**
     * The one-argument form passes false, which gives workers whose threads are not interrupted
     * when their tasks are disposed.
     */
    @NonNull
    public static Scheduler createExecutorScheduler(@NonNull Executor executor) {
        return new ExecutorScheduler(executor, false);
    }

    @Experimental
    @NonNull
    public static Scheduler createExecutorScheduler(@NonNull Executor executor, boolean interruptibleWorker) {
        return new ExecutorScheduler(executor, interruptibleWorker);
    }

    /**
     * Goes through the accessors, so any plugin hook installed at this point decides which
     * scheduler instance is started. Trampoline and the pool factory are started directly.
     */
    public static void start() {
        io().start();
        computation().start();
        single().start();
        newThread().start();
        TRAMPOLINE.start();
        SchedulerPoolFactory.start();
    }

    /**
     * Mirrors start, including the hooks that pick each instance.
     */
    public static void shutdown() {
        io().shutdown();
        computation().shutdown();
        single().shutdown();
        newThread().shutdown();
        TRAMPOLINE.shutdown();
        SchedulerPoolFactory.shutdown();
    }

    public static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    public static final class SingleHolder {
        public static final Scheduler scheduler = new SingleScheduler();
    }
}
