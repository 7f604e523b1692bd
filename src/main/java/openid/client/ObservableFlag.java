/*
 * Observable base with a volatile ready flag read under a lock array, leaving type, name and
 * refresh to subclasses and making change marking public and synchronized.
 */
package openid.client;

import java.util.Observable;

public abstract class ObservableFlag extends Observable {
    public volatile boolean ready;
    public byte[] lock;

    final public boolean isReady() {
        synchronized(this.lock) {
            return this.ready;
        }
    }

    public abstract int getType();
    public abstract String getName();
    public abstract void refresh();

    public ObservableFlag() {
        this.ready = false;
        // The zero-length array is used only as a monitor object.
        this.lock = (byte[])(new byte[0]);
    }

    @Override
    public synchronized final void setChanged() {
        super.setChanged();
    }

    @Override
    public synchronized final void clearChanged() {
        super.clearChanged();
    }
}
