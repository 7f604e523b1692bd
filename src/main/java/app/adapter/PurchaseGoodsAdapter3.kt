/*
 * Shows each purchase goods item as a text-only row with the supplier name and the supplier amount
 * passed through formatTwoDecimals.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ImageTextBinding
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.apis.PurchaseGoodsItem
import util.formatTwoDecimals

class PurchaseGoodsAdapter3(context: Context) : BaseListAdapter<Any>(context) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ImageTextBinding.inflate(LayoutInflater.from(context), parent)
    }

    override fun bindItem(holder: BindingViewHolder<*>, data: Any?, position: Int) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        val itemBean = data as PurchaseGoodsItem?
        if (itemBean != null) {
            (holder.binding as ImageTextBinding)
                .run {
                    // The image slot of the shared layout is hidden, so only the two texts take
                    // space.
                    image.isGone = true
                    textA.text = itemBean.supplierName
                    textB.text = itemBean.supplierMoney.formatTwoDecimals()
                }
        }
    }

}
