/*
 * Submits a purchase settlement built from the selected spinner and sidebar events, the goods
 * specification, the amount, the loss, the images, the price type and the remark. The returned
 * record goes to purchaseRegistered, and the request is marked Finished.
 */
package app.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.events.WareSpinnerEvent
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import app.warehouse.model.GoodsSpecificationHolder

suspend fun PurchaseViewModel.settlementGoods(spinnerEvent: WareSpinnerEvent,
											  sideBarEvent: SideBarEvent,
											  goodsSpecificationHolder: GoodsSpecificationHolder,
											  goodsAmount: Int,
											  loss: Double,
											  imageList: List<LocalMedia>,
											  priceType: Int, goodsRemark: String)
{
	// The repository call is made directly rather than through safeApiCall, unlike the other calls
	// here.
	val result = repository.settlementGoods(spinnerEvent,
		sideBarEvent,
		goodsSpecificationHolder,
		goodsAmount,
		loss,
		imageList,
		priceType,
		goodsRemark)
	// Loading is hidden before the result is checked, so it closes whether the submission
	// succeeded or failed.
	hideLoading()
	result.statusCode?.apply {
		if (this == 200)
		{
			// A 200 with null data changes neither purchaseRegistered nor requestState.
			result.data?.apply {
				purchaseRegistered.value = this
				requestState.postValue(RequestState.Finished)
			}
		}
		else
		{
			errorMessage.value = result.message
		}
	} ?: run {
		errorMessage.value = result.message
	}
}
