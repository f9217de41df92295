/*
 * A base class that turns subclass-supplied settings into a shared BoundedExecutor. The
 * constructor reads the five abstract settings, with the keep-alive taken as seconds, and execute
 * forwards tasks to the executor, which may block while its queue is full.
 */
package app.executor;

import java.util.concurrent.TimeUnit;

public abstract class ExecutorHost {

    public BoundedExecutor executor = null;

    public ExecutorHost() {
        boolean isExecutor = false;
        if (!isExecutor) {
            executor = new BoundedExecutor(getPoolName(),
                    getCorePoolSize(),
                    getMaximumPoolSize(),
                    getKeepAliveSeconds(),
                    TimeUnit.SECONDS,
                    getQueueCapacity());
        }
    }

    public abstract int getQueueCapacity();

    public abstract int getCorePoolSize();

    public abstract String getPoolName();

    public abstract long getKeepAliveSeconds();

    public abstract int getMaximumPoolSize();

    public void execute(Runnable command) {
        executor.execute(command);
    }

}
