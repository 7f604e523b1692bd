/*
 * Registers an enterprise. On success it stores the returned user data in the session and the
 * local cache, posts a UserDataChangedEvent and marks the request finished. Failures only set
 * errorMessage.
 */
package app.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.RequestState
import app.download.WarePrefs
import app.session.UserSession
import app.warehouse.model.UserDataChangedEvent

class RegisterEnterpriseCoroutine(
    private val viewModel: EnterpriseViewModel,
    private val enterpriseName: String,
    private val enterpriseType: Int,
    private val address: String,
    private val contactPhone: String,
    private val licenseImages: List<LocalMedia>,
    private val legalPerson: String,
    private val remark: String?
) {
    suspend operator fun invoke() {
        // This call is made directly rather than through safeApiCall. A null remark is sent as an
        // empty string.
        val result = viewModel.repository.registerEnterprise(
            enterpriseName, enterpriseType, address, contactPhone, licenseImages, legalPerson, remark ?: ""
        )
        if (result.statusCode == 200) {
            val userData = result.data
            // A 200 response with null data does nothing: it sets no error and no finished state.
            if (userData != null) {
                UserSession.userData = userData ?: return
                // 保存用户数据到本地缓存
                if (WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(userData)) == null) {
                    WarePrefs.prefs.putString("USER_DATA", "")
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(UserDataChangedEvent())

                // postValue is used, so observers receive Finished on a later main-thread pass
                // rather than immediately.
                viewModel.requestState.postValue(RequestState.Finished)
            }
        } else {
            viewModel.errorMessage.value = result.message
        }
    }
}
