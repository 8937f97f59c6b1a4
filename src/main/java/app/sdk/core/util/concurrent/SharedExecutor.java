/*
 * Holds one process-wide thread pool, built once when the class loads and shared through public
 * static fields. Callers submit work to EXECUTOR.
 */
package app.sdk.core.util.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import lib.common.core.text.ChooserStrings;

public class SharedExecutor {
    public static final LinkedBlockingQueue<Runnable> WORK_QUEUE;
    public static final ThreadFactory THREAD_FACTORY;
    public static final ThreadPoolExecutor EXECUTOR;
    /**
     * With 4 processors this gives 4 core threads and at most 4 * 2 + 1 = 9 threads. The static
     * block comes after these initializers, so it sees the sizes already set.
     */
    public static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors();
    public static final int MAX_POOL_SIZE = (CORE_POOL_SIZE * 2 + 1);

    static {
        // Threads beyond the core count start only when this 128-slot queue is full. With the
        // queue full and every thread busy, CallerRunsPolicy runs the task on the submitting
        // thread.
        WORK_QUEUE = new LinkedBlockingQueue<>(128);

        // Names threads with a prefix followed by a running number.
        THREAD_FACTORY = new ThreadFactory() {
            public final AtomicInteger threadCounter = new AtomicInteger();

            @Override
            public final Thread newThread(Runnable r) {
                // The counter starts at 0, so the first thread's name ends in 0.
                return new Thread(r, ChooserStrings.prefix("") + threadCounter.getAndIncrement());
            }
        };

        // Threads above the core count stop after 1 second idle.
        EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, WORK_QUEUE,
                THREAD_FACTORY, new ThreadPoolExecutor.CallerRunsPolicy());
    }
}
