/*
 * Holds employee screen state. onPageChanged runs EmployeeListJob for the given page, and loadInfo
 * fetches one employee into infoLiveData, with the list and flag fields holding the other results.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.warehouse.repository.EmployeeInfoCall
import app.warehouse.repository.EmployeeRepository
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.ListResultBean
import observer.DateRangeBase

class EmployeeViewModel(val repository: EmployeeRepository) : DateRangeBase() {


    val listLiveData = MutableLiveData<ListResultBean<EmployeeBean>>()
    val infoLiveData = MutableLiveData<EmployeeBean>()
    val loadingFlag = SingleLiveEvent<Boolean>()
    var request: EmployeeRequestBean? = null
    val savingFlag = SingleLiveEvent<Boolean>()
    val deletingFlag = SingleLiveEvent<Boolean>()
    val employeeListLiveData = MutableLiveData<List<EmployeeBean>>()
    /**
     * Page size is fixed at 15, and EmployeeListJob receives this view model together with the
     * page number.
     */
    override fun onPageChanged(pageNum: Int) {
        request { EmployeeListJob(this, pageNum, 15)() }
    }


    fun loadInfo(id: Long?) {
        // Unlike page loads, this request asks for the loading indicator.
        request(showLoading = true) {
            // A null id is passed on to EmployeeInfoCall as is.
            val body = EmployeeInfoCall(repository, id)
            val res = repository.safeApiCall { body.call() }
            // A non-200 status shows the server message and leaves infoLiveData unchanged.
            if (res.statusCode != 200) errorMessage.value = res.message else {
                infoLiveData.value = res.data
            }
        }
    }
}
