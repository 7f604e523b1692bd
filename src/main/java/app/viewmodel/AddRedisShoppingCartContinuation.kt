/*
 * Forwards a shopping-cart addition with its prices and pictures to the repository and maps the
 * reply onto PurchaseViewModel's LiveData. On status 200 a non-null payload is cast to Boolean
 * into submitState and requestState is posted Finished; any other status only sets errorMessage.
 */
package app.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.events.WareSpinnerEvent
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import app.warehouse.model.GoodsSpecificationHolder

internal suspend fun PurchaseViewModel.addRedisShoppingCat(
    spinnerEvent: WareSpinnerEvent,
    sideBarEvent: SideBarEvent,
    shoppingItem: GoodsSpecificationHolder,
    costPrice: Int,
    retailPrice: Double,
    totalPrice: Double,
    pictures: MutableList<LocalMedia>
) {
    val result = repository.addRedisShoppingCat(
        spinnerEvent,
        sideBarEvent,
        shoppingItem,
        costPrice,
        retailPrice,
        totalPrice,
        pictures
    )
    when (result.statusCode) {
        200 -> {
            // A 200 reply with null data changes nothing, so requestState is left as it was.
            result.data?.let {
                submitState.value = it as Boolean
                requestState.postValue(RequestState.Finished)
            }
        }
        else -> {
            errorMessage.value = result.message
        }
    }
}
