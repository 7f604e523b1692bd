/*
 * Submits an enterprise registration update with company, contact, license images, attachment
 * paths, address and remark. It calls repository.updateRegister directly rather than through
 * safeApiCall. On 200 it posts a RegisterSuccessEvent on the default EventBus and then marks the
 * request Finished; any other status sets errorMessage.
 */
package app.viewmodel

import app.warehouse.model.RegisterSuccessEvent
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.appcore.entity.RequestState

internal class UpdateRegisterFetch(
    private val viewModel: EnterpriseViewModel, private val companyName: String, private val type: Int,
    private val contactName: String, private val phone: String, private val licenseImages: List<LocalMedia>,
    private val attachmentPaths: List<String>, private val address: String, private val remark: String
) {

    suspend fun execute() {
        when (val result = viewModel.repository.updateRegister(
            companyName, type, contactName, phone, licenseImages, attachmentPaths, address, remark
        )) {
            is HttpResult -> {
                when (result.statusCode) {
                    200 -> {
                        // The event reaches subscribers of the default bus, separately from the
                        // view model's own LiveData.
                        org.greenrobot.eventbus.EventBus.getDefault().post(RegisterSuccessEvent())
                        viewModel.requestState.postValue(RequestState.Finished)
                    }

                    else -> {
                        viewModel.errorMessage.value = result.message
                    }
                }
            }
        }
    }
}
