package app.livedata

import androidx.lifecycle.Observer

/**
 * Passes a value of [event] on to [observer] only while it is still pending, so each value
 * reaches one observer once.
 */
class SingleEventObserver<T>(
    private val event: SingleLiveEvent<T>,
    private val observer: Observer<in T>
) : Observer<T> {

    override fun onChanged(value: T) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
