/*
 * Lists PurchaseGoodsDto entries by goods name only and marks each row's selected state from
 * userChoose.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.TwoTextBinding2
import com.lanmetor.warehouse.entity.PurchaseGoodsDto

class PurchaseGoodsAdapter2(
    context: Context
) : BaseListAdapter<PurchaseGoodsDto>(context) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return TwoTextBinding2.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: PurchaseGoodsDto?, position: Int) {
        val item = item ?: return
        val resHolder = holder.binding as TwoTextBinding2
        // firstText is always hidden, so the name is the only visible text.
        resHolder.firstText.visibility = View.GONE
        resHolder.secondText.text = item.goodsName ?: ""
        // isSelected follows userChoose, so selected-state styling in the layout changes only when
        // the row is rebound after userChoose changes.
        resHolder.secondText.isSelected = item.userChoose
    }
}
