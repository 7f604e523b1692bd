package app.ui.home

import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.UserRepository
import app.warehouse.repository.addManager
import app.warehouse.repository.banner
import app.warehouse.repository.readManagerList
import app.warehouse.repository.staffPermission
import com.lanmetor.warehouse.entity.PermissionBean
import com.lanmetor.warehouse.entity.BannerBean
import com.lanmetor.warehouse.entity.ProjectManagerBean
import com.lanmetor.warehouse.entity.UserData
import observer.DateRangeBase

/**
 * The home tab's data: the banner of a given type and the project (manager) list of the signed-in
 * user. The splash screen and the role home use it for their banners too.
 */
class PurchaseViewModelHolder(val authRepository: UserRepository) : DateRangeBase() {

    /** Banner list of the last requestBanner. */
    val liveData = MutableLiveData<List<BannerBean>?>()

    /** Project managers of the home list. */
    val homeLiveData = MutableLiveData<List<ProjectManagerBean>?>()

    /** Permissions of the staff member picked on the home list. */
    val permissionLiveData = MutableLiveData<PermissionBean?>()

    /** After each manager list load: status is true when the list came back empty. */
    val hintLiveData = MutableLiveData<ManagerHint>()

    class ManagerHint(val status: Boolean)

    /** The user the home list was loaded for. */
    var user: UserData? = null

    fun requestBanner(type: Int) = request {
        val result = authRepository.safeApiCall { authRepository.banner(type) }
        if (result.statusCode == 200) liveData.value = result.data
    }

    fun refreshHomeData() = reset()

    /** Loads the permissions of the picked staff member into permissionLiveData. */
    fun setUnitExtraService(staffId: Long?) = request(true) {
        val result = authRepository.safeApiCall { authRepository.staffPermission(staffId) }
        if (result.statusCode == 200) permissionLiveData.value = result.data else errorMessage.value = result.message
    }

    override fun onPageChanged(page: Int) {
        request {
            val result = authRepository.safeApiCall { authRepository.readManagerList() }
            if (result.statusCode == 200) {
                homeLiveData.value = result.data
                hintLiveData.value = ManagerHint(result.data.isNullOrEmpty())
            } else errorMessage.value = result.message
        }
    }

    fun addOperationManager(name: String?, phone: String?) = request(true) {
        val result = authRepository.safeApiCall { authRepository.addManager(mapOf("name" to name, "phone" to phone)) }
        if (result.statusCode == 200) refreshHomeData() else errorMessage.value = result.message
    }
}
