/*
 * Holds the LiveData that enterprise screens observe: company info, payment result, the record
 * list and a loading flag. The class has no methods of its own, so these values are set from
 * outside it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.BaseViewModel
import app.warehouse.repository.EnterpriseRepository
import com.lanmetor.warehouse.apis.EnterpriseItem
import com.lanmetor.warehouse.apis.EnterprisePayResult
import com.lanmetor.warehouse.entity.EnterpriseInfo

class EnterpriseViewModel(
    val repository: EnterpriseRepository
) : BaseViewModel() {
    /**
     * 企业信息
     */
    val enterpriseInfo = MutableLiveData<EnterpriseInfo>()

    /**
     * 缴费结果
     */
    val payResult = MutableLiveData<EnterprisePayResult>()

    init {
        // created but never stored
        MutableLiveData<Any>()
    }

    /**
     * 所有记录
     */
    val items = MutableLiveData<List<EnterpriseItem>>()

    /**
     * 分页结果
     */
    val loading = MutableLiveData<Boolean>()

}
