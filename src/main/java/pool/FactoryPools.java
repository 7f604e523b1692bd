package pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import util.SynchronizedPool;

/**
 * Provides factory methods for creating commonly used [Pool] instances.
 */
@SuppressWarnings("UnusedReturnValue")
public final class FactoryPools {
    /**
     * Shared no-op resetter; objects go back to the pool with their state untouched.
     */
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * A factory method to create a thread safe [Pool] with a cap on the number of
     * objects to store.
     *
     * @param maxPoolSize The maximum number of objects to store in the pool.
     * @param factory     The factory to use to create new objects for the pool when the pool is
     *                    empty.
     * @param <T>         The type of object to store in the pool.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool<T> create(
            int maxPoolSize, Factory<T> factory) {
        SynchronizedPool<T> pool = new SynchronizedPool<>(maxPoolSize);
        // The double cast is needed because Resetter<Object> is not a Resetter<T>; it works
        // because reset never reads its argument.
        Resetter<T> emptyResetter = (Resetter<T>) (Resetter<?>) EMPTY_RESETTER;
        return new FactoryPool<>(pool, factory, emptyResetter);
    }

    /**
     * An object that can be kept in a [FactoryPool] and exposes the state that tracks
     * whether it is currently pooled.
     */
    public interface Poolable {

        /**
         * @return the [PoolState] of this object.
         */
        PoolState getPoolState();
    }

    /**
     * Wraps another pool: it creates objects on demand when that pool has none and keeps the
     * pooled flag of Poolable objects in step.
     */
    public static final class FactoryPool<T> implements Pool<T> {

        public final Pool<T>         pool;
        public final Factory<T>      factory;
        public final Resetter<T>     resetter;

        public FactoryPool(
                Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool     = pool;
            this.factory  = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null result from the wrapped pool means it had nothing stored, so a new object is
            // made instead.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    result.getClass().toString();
                }
            }

            // A Poolable must return a PoolState.DefaultPoolState, or this cast throws
            // ClassCastException. Objects that are not Poolable are handed out untouched.
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).pooled = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set before the reset runs and before the wrapped pool is asked to keep
            // the object; that pool's answer is returned as is.
            if (instance instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) instance).getPoolState()).pooled = true;
            }

            resetter.reset(instance);

            return pool.release(instance);
        }
    }

    /**
     * A factory responsible for creating new instances of a given object. Used by
     * [FactoryPool] to create new instances when the wrapped pool is empty.
     *
     * @param <T> The type of object that will be created by the factory.
     */
    public interface Factory<T> {

        /**
         * Returns a new instance of a class.
         */
        T create();
    }

    /**
     * A [Resetter] is responsible for resetting or "clearing" state in an object that is
     * being returned to the pool so that it can be reused later.
     *
     * @param <T> The type of object that will be reset by this resetter.
     */
    public interface Resetter<T> {
        /**
         * Resets or "clears" state before an object re-enters a pool.
         *
         * @param instance The object that is being returned to the pool.
         */
        void reset(T instance);
    }
}
