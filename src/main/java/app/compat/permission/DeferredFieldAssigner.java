/*
 * Captures a holder and a value and, when run, writes the value into holder.value. This lets the
 * assignment be posted and done later by whoever runs it.
 */
package app.compat.permission;

public final class DeferredFieldAssigner implements Runnable {
    public final ActivityRecreator.ValueHolder holder;
    public final Object value;

    public DeferredFieldAssigner(ActivityRecreator.ValueHolder holder, Object paramObject) {
        this.holder = holder;
        this.value = paramObject;
    }

    @Override
    public final void run() {
        this.holder.value = this.value;
    }
}
