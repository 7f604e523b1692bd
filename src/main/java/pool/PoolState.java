package pool;

/**
 * What a pooled object says about itself.
 */
public abstract class PoolState {
    /**
     * The plain state: whether the object now sits in its pool.
     */
    public static final class DefaultPoolState extends PoolState {
        public volatile boolean pooled;
    }
}
