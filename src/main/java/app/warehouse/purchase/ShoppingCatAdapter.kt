package app.warehouse.purchase

import app.adapter.RedisCartAdapter
import app.viewmodel.delRedisCatByGoodsIdCoroutine
import com.lanmetor.warehouse.apis.RedisShoppingCat
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationListActivity

/**
 * The purchase cart rows of PurchaseRegistrationListActivity. A delete tap removes that goods from
 * the cart; redisCatFlag then reloads the list.
 */
class ShoppingCatAdapter(private val activity: PurchaseRegistrationListActivity) : RedisCartAdapter(activity) {
    override fun onDeleteClicked(item: RedisShoppingCat?) {
        val goodsId = item?.goodsId ?: return
        val viewModel = activity.viewModel
        viewModel.showLoading()
        viewModel.request { delRedisCatByGoodsIdCoroutine(viewModel, listOf(goodsId)) }
    }
}
