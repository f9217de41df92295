/*
 * Keeps one ThreadPoolExecutor per configuration in a static registry, so that hosts built with
 * the same settings share one pool, and makes callers wait for queue room before they submit. The
 * constructor builds a key from every pool parameter. It then reuses the pool registered under
 * that key, or creates one whose bounded queue holds 1.5 times the requested capacity. execute
 * polls the queue size every 100 ms until it drops below that scaled capacity, and then hands the
 * task to the pool.
 */
package app.executor;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 该线程池的工作原理：
 * 1.当线程数小于核心线程数时，新增线程
 * 2.当线程数大于核心线程数时，添加任务到阻塞队列
 * 3.当队列满的情况下，判断线程数是否小于最大线程数，是，新增线程执行任务，否，走拒绝策略
 */
public class BoundedExecutor {
    public ThreadPoolExecutor executor;
    public static Map<String, ThreadPoolExecutor> executors = new Hashtable<>();
    public int queueCapacity;

    /***
     * 任务队列策略
     */
    public BoundedExecutor(String poolName, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                    TimeUnit unit, int queueCapacity) {
        // The lookup and the insert must happen as one step, so that two constructors with equal
        // settings cannot each create and register a pool.
        synchronized (executors) {
            // The requested capacity is scaled and the cast truncates, so 200000 becomes 300000.
            // Both the queue bound and the wait threshold in awaitQueueSpace use this scaled
            // value.
            this.queueCapacity = (int) (queueCapacity * 1.5);

            // The key is built from the requested capacity, not the scaled field.
            String key = buildKey(poolName, corePoolSize, maximumPoolSize, keepAliveTime, unit, queueCapacity, "#");
            if (executors.containsKey(key)) {
                executor = executors.get(key);
            } else {
                executor = new ThreadPoolExecutor(corePoolSize,
                        maximumPoolSize,
                        keepAliveTime,
                        unit,
                        new LinkedBlockingQueue<Runnable>(this.queueCapacity));
                executors.put(key, executor);
            }
        }
    }

    public final String buildKey(String poolName, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, int capacity, String split) {
        return poolName + split + corePoolSize + split + maximumPoolSize + split + keepAliveTime + split + unit.toString() + split + capacity;
    }

    /**
     * 等待，当前的任务队列的任务数是否小于队列的总容量，小于可以继续添加
     */
    public final void awaitQueueSpace() {
        // An interrupt is only printed, and the loop keeps waiting.
        while (getQueueSize() >= queueCapacity) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void execute(Runnable command) {
        awaitQueueSpace();
        executor.execute(command);
    }


    /**
     * 任务队列大小
     */
    public int getQueueSize() {
        return executor.getQueue().size();
    }

}
