package scheduler;

import aj.j0_2;

import ej.e_2;
import ej.f_2;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.b_2;
import io.reactivex.internal.schedulers.g_2;
import io.reactivex.internal.schedulers.h_2;
import io.reactivex.internal.schedulers.p_2;
import io.reactivex.internal.schedulers.r_2;
import io.reactivex.internal.schedulers.s_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Static entry point to the shared schedulers. The constructor always throws.
 */
public final class Schedulers {
    @f_2
    public static final j0_2 NEW_THREAD = pj.a_2.J(new NewThreadCallable());
    @f_2
    public static final j0_2 IO = pj.a_2.G(new IoCallable());
    @f_2
    public static final j0_2 COMPUTATION = pj.a_2.H(new ComputationCallable());
    @f_2
    public static final j0_2 TRAMPOLINE = s_2.k();
    @f_2
    public static final j0_2 SINGLE = pj.a_2.I(new SingleCallable());

    /**
     * Any attempt to create an instance fails, so only the static members are usable.
     */
    public Schedulers() {
        throw new IllegalStateException("No instances!");
    }

    @f_2
    public static j0_2 io() {
        return pj.a_2.X(IO);
    }

    @f_2
    public static j0_2 computation() {
        return pj.a_2.Z(COMPUTATION);
    }

    @f_2
    public static j0_2 single() {
        return pj.a_2.a0(SINGLE);
    }

    @f_2
    public static j0_2 trampoline() {
        return TRAMPOLINE;
    }

    @f_2
    public static j0_2 newThread() {
        return pj.a_2.c0(NEW_THREAD);
    }

    /**
     * Each callable reads its holder only inside call(), so no scheduler is built until call()
     * runs.
     */
    public static final class NewThreadCallable implements Callable<j0_2> {
        @Override
        public j0_2 call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    // Holder classes create each scheduler lazily on first access.
    public static final class NewThreadHolder {
        public static final j0_2 scheduler = new r_2();
    }

    public static final class IoHolder {
        public static final j0_2 scheduler = new b_2();
    }

    public static final class IoCallable implements Callable<j0_2> {
        @Override
        public j0_2 call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    public static final class ComputationCallable implements Callable<j0_2> {
        @Override
        public j0_2 call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    public static final class ComputationHolder {
        public static final j0_2 scheduler = new g_2();
    }

    /**
     * Same as the two-argument form with interruptibleWorker set to false.
     */
    @f_2
    public static j0_2 createExecutorScheduler(@f_2 Executor executor) {
        return new ExecutorScheduler(executor, false);
    }

    @e_2
    @f_2
    public static j0_2 createExecutorScheduler(@f_2 Executor executor, boolean interruptibleWorker) {
        return new ExecutorScheduler(executor, interruptibleWorker);
    }

    /**
     * Goes through the accessors rather than the fields, so whatever io(), computation() and the
     * others return is what gets started. trampoline() returns its field unchanged, so the field
     * is used directly.
     */
    public static void start() {
        io().h();
        computation().h();
        single().h();
        newThread().h();
        TRAMPOLINE.h();
        p_2.d();
    }

    /**
     * Visits the same schedulers in the same order as start().
     */
    public static void shutdown() {
        io().i();
        computation().i();
        single().i();
        newThread().i();
        TRAMPOLINE.i();
        p_2.e();
    }

    public static final class SingleCallable implements Callable<j0_2> {
        @Override
        public j0_2 call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    public static final class SingleHolder {
        public static final j0_2 scheduler = new h_2();
    }
}
