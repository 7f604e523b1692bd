/*
 * Renders one grouped row of a commodity chooser: a heading text over a nested flexbox list of
 * goods from a CommodityChooseBean. createView inflates the row, and bindViewHolder fills it and
 * attaches a new PurchaseGoodsAdapter2. Clicks inside that nested list reach goodsListener as two
 * numbers: this row's position and the tapped goods index.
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
import com.lanmetor.warehouse.entity.CommodityChooseBean
import com.lanmetor.warehouse.entity.RefreshBean

class CommodityChooseDelegate(context: Context) : BaseItemDelegate(context) {
    var goodsListener: IndexChangeListener? = null

    override fun createView(parent: ViewGroup): View {
        return ConstraintRecyclerTextBinding.inflate(
            LayoutInflater.from(context), parent, false
        ).root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val binding = ConstraintRecyclerTextBinding.bind(holder.itemView)
        (bean as CommodityChooseBean?)?.let {
            binding.text.text = it.index.orEmpty()
            // A new layout manager and adapter are made on every bind, so nothing from the row
            // previously shown in this view survives in the nested list.
            binding.list.layoutManager = FlexboxLayoutManager(binding.list.context)
            val adapter = PurchaseGoodsAdapter2(binding.list.context)
            adapter.submitNonNullItems(it.purchaseGoodsDtoList)
            adapter.listener = object : OnItemClickListener {
                // The outer position is the one captured when this row was bound.
                override fun onItemClick(index: Int) { goodsListener?.onIndexChanged(position, index) }
            }
            binding.list.adapter = adapter
        }
    }
}
