/*
 * Renders one purchase bill per row: the bill's index as text, then its goods in a nested flexbox
 * list. Each goods list uses its own PurchaseGoodsAdapter3, whose ItemCallback records the outer
 * row position so taps can be traced back to the bill.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ConstraintRecyclerTextBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanmetor.warehouse.apis.PurchaseBillVo
import com.lanmetor.warehouse.entity.RefreshBean

class PurchaseBillAdapter(context: Context) : BaseItemDelegate(context) {

    var itemListener: IndexChangeListener? = null

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        // The binding wraps the view that createView inflated for this delegate.
        val binding = ConstraintRecyclerTextBinding.bind(holder.itemView)
        // Beans of any other RefreshBean type leave the row as it was.
        if (bean != null && bean is PurchaseBillVo) {
            binding.text.setText(bean.index)
            binding.list.run {
                // A fresh layout manager and adapter are created on every bind, so the nested list
                // never keeps a previous bill's goods.
                layoutManager = FlexboxLayoutManager(context)
                adapter = PurchaseGoodsAdapter3(context)
                    .apply {
                        submitNonNullItems(bean.purchaseGoodsDtoList)
                        // The callback gets the outer position, not a goods index.
                        listener = ItemCallback(this@PurchaseBillAdapter, position)
                    }
            }
        }
    }

    override fun createView(parent: ViewGroup): View {
        return ConstraintRecyclerTextBinding.inflate(LayoutInflater.from(context), parent).root
    }

}
