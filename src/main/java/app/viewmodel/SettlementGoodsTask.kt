/*
 * Submits a purchase cart as a purchase bill. Each cart entry becomes a PurchaseBillQuery, and the
 * bill also carries the supplier, remark and a warehousing id before settlementGoods is called.
 * The loading indicator is hidden before the result is handled. A non-200 status shows the server
 * message, and non-null data is published to purchaseRegistered with requestState set to Finished.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.warehouse.repository.settlementGoods
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.AddPurchaseGoods
import com.lanmetor.warehouse.apis.PurchaseBillQuery
import com.lanmetor.warehouse.apis.RedisShoppingCatResult
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import kotlinx.coroutines.launch

fun PurchaseViewModel.settleGoods(body: RedisShoppingCatResult, supplierId: Int, remark: String?) {
    viewModelScope.launch {
        val addPurchaseGoods = AddPurchaseGoods()
        val purchaseBillQueries = ArrayList<PurchaseBillQuery>()
        var warehousingId: Long? = null
        for (purchaseGood in body.resultList) {
            // Overwritten on every entry, so the bill gets the last entry's warehouseId, or null
            // when resultList is empty.
            warehousingId = purchaseGood?.warehouseId
            purchaseBillQueries.add(
                PurchaseBillQuery(
                    purchaseGood.goodsId,
                    purchaseGood.goodsImage,
                    purchaseGood.goodsName,
                    purchaseGood.goodsSpecificationId,
                    purchaseGood.number,
                    purchaseGood.price,
                    purchaseGood.specification
                )
            )
        }
        // A null remark is sent as an empty string.
        addPurchaseGoods.remark = (if (remark == null) "" else remark)!!
        addPurchaseGoods.warehousingId = warehousingId
        addPurchaseGoods.supplierId = supplierId
        addPurchaseGoods.purchaseBillQueries = purchaseBillQueries
        val res = repository.safeApiCall { repository.settlementGoods(addPurchaseGoods) }
        hideLoading()
        if (res.statusCode != 200) errorMessage.value = res.message else {
            val data = res.data
            // Null data on a 200 response leaves purchaseRegistered and requestState untouched.
            if (data != null) {
                purchaseRegistered.value = data
                // postValue delivers Finished on a later main-thread pass, after
                // purchaseRegistered has already been set.
                requestState.postValue(RequestState.Finished)
            }
        }
    }
}
