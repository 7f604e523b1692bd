/*
 * LiveData that raises a pending flag on every setValue and wraps each observer in a
 * SingleEventObserver given this event.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 避免 LiveData多次更新数据时，后面收到数据时，继续广播次数据 所以采用SingleLiveEvent
 */

class SingleLiveEvent<T>() : MutableLiveData<T>()
{
    // 标记有待分发的新值
    @JvmField
    val pending = AtomicBoolean(false)

    public override fun setValue(value: T?)
    {
        // The flag is raised before super.setValue dispatches, so wrapped observers see it set.
        pending.set(true)
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>)
    {
        super.observe(owner, SingleEventObserver(this, observer))
    }
}
