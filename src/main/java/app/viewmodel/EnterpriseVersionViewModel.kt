/*
 * Exposes a VipRepository and a versions LiveData of EnterpriseVersion entries, which holds null
 * until set.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.BaseViewModel
import app.warehouse.repository.VipRepository
import com.lanmetor.warehouse.apis.EnterpriseVersion

class EnterpriseVersionViewModel(
    val repository: VipRepository,
) : BaseViewModel() {
    val versions: MutableLiveData<List<EnterpriseVersion>> = MutableLiveData()
}
