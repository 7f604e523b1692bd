package app.download

import bus.EventDispatcher
import com.tencent.mmkv.MMKV
import com.lanmetor.warehouse.events.WareSpinnerEvent

object WarePrefs {
    private var store: MMKV = MMKV.c()

    fun getSpinnerEvent(): WareSpinnerEvent? {
        // Builds the key the same way as setSpinnerEvent, so reads find what was written.
        return store.b("WARE" + store.a(), WareSpinnerEvent::class.java)
    }

    fun setSpinnerEvent(event: WareSpinnerEvent) {
        store.e("WARE" + store.a(), event)
    }

    fun setTokenExpired(expired: Boolean) {
        // Stored under the fixed key "TOKEN_EXPIRED".
        store.putBoolean("TOKEN_EXPIRED", expired)
    }

    private val eventBus = EventDispatcher()
}
