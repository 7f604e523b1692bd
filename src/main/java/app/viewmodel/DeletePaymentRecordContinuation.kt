package app.viewmodel

import androidx.collection.arrayMapOf
import com.lanmetor.warehouse.apis.PaymentRecord
import com.lanmetor.warehouse.entity.UserData
import org.greenrobot.eventbus.EventBus
import app.session.UserSession
import app.download.WarePrefs
import app.warehouse.model.ChooseTypeEvent
import app.warehouse.repository.invalid

/**
 * Marks a payment record invalid on the server, sending its id together with the current user's
 * id. On failure the server message goes to errorMessage; on success two events are posted,
 * paymentFlag is set and a fixed text is shown.
 */
suspend fun PaymentViewModel.deletePaymentRecord(source: PaymentRecord) {
    val id = source.id
    // The user comes from the in-memory session first. Otherwise it is parsed from the stored
    // USER_DATA JSON and cached back into the session, even when null, so userId may be sent as
    // null.
    val userId = (UserSession.userData ?: run {
        val dataStr = WarePrefs.prefs.getString("USER_DATA", "")
        val userData = if (dataStr.isNullOrEmpty()) {
            null
        } else {
            WarePrefs.gson.fromJson(dataStr, UserData::class.java)
        }
        UserSession.userData = userData
        userData
    })?.userId
    val result = loginRepository.safeApiCall { loginRepository.invalid(arrayMapOf("id" to id, "userId" to userId)) }
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        // Two separate events, 15 and 16, are posted, each to its own listeners.
        EventBus.getDefault().post(ChooseTypeEvent(15))
        EventBus.getDefault().post(ChooseTypeEvent(16))
        paymentFlag.value = true
        errorMessage.value = "作废成功"
    }
}
