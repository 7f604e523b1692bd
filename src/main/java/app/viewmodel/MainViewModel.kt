/*
 * Holds main-screen state: session user data, user-center and audit status, enterprise info, app
 * version checks and package downloads. Network work runs through request with the checkApk,
 * enterpriseDetail and download extensions, and those fill the event fields. hintType then derives
 * which hint to show from the session, userCenterStatus and auditStatus.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.BaseViewModel
import app.livedata.SingleLiveEvent
import app.session.UserSession
import app.warehouse.repository.EnterpriseRepository
import com.blankj.utilcode.util.Utils
import com.lanmetor.warehouse.apis.FileService
import com.lanmetor.warehouse.entity.AppVersionInfo
import com.lanmetor.warehouse.entity.AuditStatus
import com.lanmetor.warehouse.entity.EnterpriseInfo
import com.lanmetor.warehouse.entity.HintType
import com.lanmetor.warehouse.entity.UserCenterStatus
import java.io.File

class MainViewModel(
    val repository: EnterpriseRepository,
    val fileService: FileService
) : BaseViewModel() {

    val badgeCount = SingleLiveEvent<Int>()
    val downloadedFile = SingleLiveEvent<File>()
    val loading = SingleLiveEvent<Boolean>()
    val appVersion = SingleLiveEvent<AppVersionInfo>()
    val enterpriseInfo = MutableLiveData<EnterpriseInfo>()
    /**
     * Holds the value of UserSession.userData from construction. Call refreshUserData after the
     * session changes to update it.
     */
    val userData = MutableLiveData(UserSession.userData)
    val userCenterStatus = SingleLiveEvent<UserCenterStatus>()
    val pendingCount = SingleLiveEvent<Int>()
    val auditStatus = SingleLiveEvent<AuditStatus>()
    // Set by the update dialog's confirm (ClickDispatcher 8).
    val resultFlag = SingleLiveEvent<Boolean>()
    val hintType: HintType
        get() {
            // Checks run in priority order: not logged in beats non-merchant, which beats audit
            // state. For example, a logged-in user with auditStatus Approved and userCenterStatus
            // VipExpired yields VipExpired, and a null auditStatus yields None.
            if (UserSession.userData == null)
                return HintType.UnLogin

            if (userCenterStatus.value == UserCenterStatus.NotMerchant)
                return HintType.NoneEnterprise

            return when (auditStatus.value) {
                AuditStatus.PendingReview -> HintType.EnterpriseReview
                AuditStatus.Approved ->
                    if (!isVipActive()) HintType.VipExpired else HintType.None

                AuditStatus.TheReviewFailed -> HintType.EnterpriseReviewFailed
                else -> HintType.None
            }
        }

    fun refreshUserData() {
        userData.value = UserSession.userData
    }

    /**
     * Counts VIP as active when the status is null or any value other than VipExpired.
     */
    fun isVipActive() = userCenterStatus.value != UserCenterStatus.VipExpired

    fun launchEnterpriseDetail() = request { enterpriseDetail() }

    fun getAppVersion(showToast: Boolean) = request { checkApk(showToast) }

    /**
     * Downloads the package of the last checked [appVersion] into the app's cache directory;
     * progress arrives in badgeCount. Does nothing when that version has no fileUrl.
     */
    fun downloadApk() = request {
        appVersion.value?.fileUrl?.let { DownloadTask(it, Utils.getApp().cacheDir.absolutePath, this)() }
    }
}
