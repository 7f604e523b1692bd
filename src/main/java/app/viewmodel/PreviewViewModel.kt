/*
 * Holds preview results in previewData along with mutable filter fields; this class contains no
 * request logic of its own.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.BaseViewModel
import app.warehouse.repository.CostRepository
import com.lanmetor.warehouse.apis.PreviewResult
import java.util.Date

class PreviewViewModel(val repository: CostRepository) : BaseViewModel() {

    val previewData = MutableLiveData<PreviewResult>()

    // Filter state
    var status: Int? = null
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * dateType starts at 0, while the other filters start as null.
     */
    var dateType: Int = 0
    var warehouseId: Int? = null
}
