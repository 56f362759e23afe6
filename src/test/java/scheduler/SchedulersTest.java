/*
 * Checks the scheduler package: TestScheduler runs delayed work only as its virtual clock is
 * advanced, and the pooled schedulers each run a short delayed task.
 */
package scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Scheduler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class SchedulersTest {
    @Test
    public void testSchedulerRunsDueWorkInOrderWhenTimeAdvances() {
        TestScheduler scheduler = new TestScheduler();
        Scheduler.Worker worker = scheduler.createWorker();
        List<String> ran = new ArrayList<>();
        worker.schedule(() -> ran.add("late"), 2, TimeUnit.SECONDS);
        worker.schedule(() -> ran.add("early"), 1, TimeUnit.SECONDS);
        // dispose cancels this task alone; the worker's other two tasks stay queued.
        worker.schedule(() -> ran.add("cancelled"), 1, TimeUnit.SECONDS).dispose();

        scheduler.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        assertTrue(ran.isEmpty());
        // The clock is now at 1500 ms: the 1 s task has run, and the 2 s task is still waiting.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(List.of("early"), ran);
        assertEquals(1500, scheduler.now(TimeUnit.MILLISECONDS));

        // Disposing the worker drops its pending 2 s task, so moving the clock to 2500 ms runs
        // nothing.
        worker.dispose();
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("a disposed worker's queued task is dropped", List.of("early"), ran);
    }

    @Test
    public void poolSchedulersRunWork() throws InterruptedException {
        Scheduler[] pools = {Schedulers.io(), Schedulers.computation(), Schedulers.single(), Schedulers.newThread(),
                Schedulers.createExecutorScheduler(Executors.newSingleThreadExecutor())};
        CountDownLatch latch = new CountDownLatch(pools.length);
        for (Scheduler pool : pools) {
            // Each scheduler counts the latch down once after 10 ms, and all five must do so
            // within 5 s.
            pool.scheduleDirect(latch::countDown, 10, TimeUnit.MILLISECONDS);
        }
        assertTrue(latch.await(5, TimeUnit.SECONDS));

        List<Integer> order = new ArrayList<>();
        // On the trampoline, scheduleDirect runs the task before returning, so the check needs no
        // waiting.
        Schedulers.trampoline().scheduleDirect(() -> order.add(1));
        assertEquals("the trampoline runs on the calling thread", List.of(1), order);
    }
}
