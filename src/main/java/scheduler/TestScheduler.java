/*
 * Provides a virtual-time scheduler whose clock, held in nanoseconds, moves only when a caller
 * advances it. Workers put TimedRunnable entries into one shared priority queue, ordered by due
 * time and then by sequence number. advanceTimeBy, advanceTimeTo and triggerActions all funnel
 * into triggerActionsUntil, which drains the entries due by a target time and then sets the clock
 * there.
 */
package scheduler;

import io.reactivex.Scheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class TestScheduler extends Scheduler {
    public final Queue<TimedRunnable> queue = new PriorityBlockingQueue<>(11);
    /**
     * Increments for each scheduled task and breaks ties between equal due times, so tasks due
     * together run in the order they were scheduled.
     */
    public long sequence;
    public volatile long time;

    public final class TestWorker extends Scheduler.Worker {
        public volatile boolean disposed;

        public final class QueueRemover implements Runnable {
            public final TimedRunnable timedRunnable;

            public QueueRemover(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                queue.remove(this.timedRunnable);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public long now(@NonNull TimeUnit unit) {
            return TestScheduler.this.now(unit);
        }

        /**
         * Disposing the worker leaves its tasks queued; triggerActionsUntil drops them unrun when
         * it reaches them.
         */
        @Override
        public void dispose() {
            this.disposed = true;
        }

        @Override
        @NonNull
        public Disposable schedule(@NonNull Runnable run) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // An undelayed task gets due time 0. That sorts it ahead of every delayed task and
            // makes it run at whatever the clock reads when it is triggered.
            TimedRunnable timedAction = new TimedRunnable(this, 0, run, sequence++);
            queue.add(timedAction);
            // Disposing the returned handle removes only this entry from the queue, so it never
            // runs.
            return Disposables.fromRunnable(new QueueRemover(timedAction));
        }

        @Override
        @NonNull
        public Disposable schedule(@NonNull Runnable run, long delayTime, @NonNull TimeUnit unit) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // Due time is absolute: with the clock at 2 s and a 3 s delay, execTime is
            // 5,000,000,000 ns.
            long execTime = TestScheduler.this.time + unit.toNanos(delayTime);

            TimedRunnable timedAction = new TimedRunnable(this, execTime, run, sequence++);
            queue.add(timedAction);
            return Disposables.fromRunnable(new QueueRemover(timedAction));
        }
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable runnable;
        public final long execTime;
        public final TestWorker worker;
        public final long count;

        public TimedRunnable(TestWorker worker, long execTime, Runnable runnable, long count) {
            super();
            this.execTime = execTime;
            this.runnable = runnable;
            this.worker = worker;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable other) {
            if (this.execTime == other.execTime) {
                return ObjectHelper.compare(this.count, other.count);
            }
            return ObjectHelper.compare(this.execTime, other.execTime);
        }

        @Override
        public String toString() {
            return String.format("TimedRunnable(time = %d, run = %s)", Long.valueOf(this.execTime), this.runnable.toString());
        }
    }

    public TestScheduler(long delayTime, TimeUnit unit) {
        super();
        this.time = unit.toNanos(delayTime);
    }

    @NonNull
    @Override
    public Scheduler.Worker createWorker() {
        return new TestWorker();
    }

    @Override
    public long now(@NonNull TimeUnit unit) {
        return unit.convert(this.time, TimeUnit.NANOSECONDS);
    }

    public TestScheduler() {
        super();
    }

    /**
     * Converts the step to nanoseconds and adds it to the current clock. For example, a clock at 1
     * s plus 500 ms targets 1,500,000,000 ns.
     */
    public void advanceTimeBy(long delayTime, TimeUnit unit) {
        advanceTimeTo(this.time + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
    }

    public void advanceTimeTo(long delayTime, TimeUnit unit) {
        triggerActionsUntil(unit.toNanos(delayTime));
    }

    public void triggerActions() {
        triggerActionsUntil(this.time);
    }

    // Runs queued tasks that are due by the target time, in order, then moves the clock there.
    public final void triggerActionsUntil(long targetTimeInNanos) {
        while (true) {
            TimedRunnable current = queue.peek();
            if (current == null || current.execTime > targetTimeInNanos) {
                break;
            }
            // Before each task runs, the clock is set to its due time, so now() inside the task
            // reports when it was scheduled; a zero due time keeps the current clock. Example:
            // clock at 0, task A delayed 5 s, task B undelayed. advanceTimeBy(3 s) runs B at 0,
            // leaves A queued, and ends with the clock at 3 s.
            long time = current.execTime == 0 ? this.time : current.execTime;
            this.time = time;

            queue.remove(current);
            if (!current.worker.disposed) {
                current.runnable.run();
            }
        }
        this.time = targetTimeInNanos;
    }
}
