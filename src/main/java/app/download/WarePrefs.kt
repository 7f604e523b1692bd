/*
 * Keeps app settings in the default MMKV store. The spinner event is stored as a Parcelable under
 * WARE plus the store's mmap ID, and a boolean token-expired flag is kept alongside it.
 */
package app.download

import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import com.tencent.mmkv.MMKV
import com.lanmetor.warehouse.events.WareSpinnerEvent

object WarePrefs {
    var prefs: MMKV = MMKV.defaultMMKV()

    val gson = Gson()

    fun getSpinnerEvent(): WareSpinnerEvent? {
        return prefs.decodeParcelable("WARE" + prefs.mmapID(), WareSpinnerEvent::class.java)
    }

    fun setSpinnerEvent(event: WareSpinnerEvent?) {
        prefs.encode("WARE" + prefs.mmapID(), event)
    }

    fun setTokenExpired(expired: Boolean) {
        prefs.putBoolean("TOKEN_EXPIRED", expired)
    }

    private val eventBus = EventBus()
}
