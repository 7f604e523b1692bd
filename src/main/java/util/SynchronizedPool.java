package util;

import androidx.core.util.Pools.SimplePool;

/**
 * A synchronized (thread-safe) Pool instance.
 */
public final class SynchronizedPool<T> extends SimplePool<T> {
    /**
     * Any code that synchronizes on this same public monitor is shut out of acquire and release
     * while it holds it.
     */
    public final Object lock = new Object();

    /**
     * Constructor for a Pool that has synchronized methods, meaning it is finite and
     * thread-safe
     *
     * @param maxPoolSize The max number of objects in the Pool
     */
    public SynchronizedPool(final int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T acquire() {
        // Each call takes the lock for one operation only; an acquire followed by a release is not
        // atomic as a pair.
        synchronized(lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(final T instance) {
        synchronized(lock) {
            return super.release(instance);
        }
    }
}
