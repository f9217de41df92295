/*
 * Supplies one process-wide pool configuration to ExecutorHost. Pool sizes come from the CPU
 * count, with a 200000 queue capacity and a 30-second keep-alive. The holder class creates the
 * single instance when getInstance is first called.
 */
package app.executor;

public class DefaultExecutor extends ExecutorHost {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamped to the range 2 to 4. With 8 CPUs, min(7,4)=4, so the result is 4; with 1 CPU,
     * min(0,4)=0, which is raised to 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * With 8 CPUs this gives 17.
     */
    public static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;

    public static class InstanceHolder {
        public static final DefaultExecutor INSTANCE = new DefaultExecutor();

        public static DefaultExecutor getInstance() {
            return INSTANCE;
        }
    }

    public static DefaultExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The superclass constructor calls the overrides below before this body runs, so they may only
     * return constants or static values.
     */
    public DefaultExecutor() {
    }

    @Override
    public int getQueueCapacity() {
        return 200000;
    }

    @Override
    public int getCorePoolSize() {
        return CORE_POOL_SIZE;
    }

    @Override
    public String getPoolName() {
        return "com.tool.me.ui";
    }

    @Override
    public long getKeepAliveSeconds() {
        return 30L;
    }

    @Override
    public int getMaximumPoolSize() {
        return MAX_POOL_SIZE;
    }

}
