/*
 * Renders store rows and a footer in a delegate-based list. Each store row shows the shop name, a
 * prefixed manager label and an order amount. A tap on the row forwards its position to the
 * inherited listener. The footer shows a formatted turnover string only when its payload is an
 * Int.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ConstraintMultiTextBinding
import app.binding.SingleTextBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.RefreshFooterBean
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.widget.NormalTextView

class StoreListAdapter(context: Context) : BaseItemDelegate(context) {
    override fun createView(parent: ViewGroup): View {
        val binding = ConstraintMultiTextBinding.bindImage(
            LayoutInflater.from(context).inflate(R.layout.item_ware_house_layout, parent, false)
        )
        return binding.rootLayout
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val binding =
            ConstraintMultiTextBinding.bindImage(holder.itemView)
        if (bean != null) {
            // A non-null bean that is not a store item makes this cast throw ClassCastException.
            bean as StoreItemBean
            binding.thirdText.text = bean.shopName ?: ""
            binding.firstText.text =
                "店长-${bean.name ?: bean.phone ?: ""}"
            // A null order amount shows as the currency sign followed by 0. Otherwise the amount
            // appears as stored, with no number formatting.
            binding.secondText.text = "￥${bean.orderMoney ?: "0"}"
            // A tap on the store opens its home (StoreActivity's ItemClickHandler 14).
            holder.itemView.setOnClickListener { listener?.onItemClick(position) }
        }
    }

    override fun createFooterView(parent: ViewGroup): View {
        val binding = SingleTextBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.store_business_item_layout, parent, false)
        )
        return binding.rootLayout
    }

    override fun bindFooter(holder: BindingViewHolder<*>, bean: RefreshBean) {
        val binding = SingleTextBinding.bind(holder.itemView)
        // Footer text is set only for a footer bean carrying an Int; any other payload leaves the
        // previous text in place.
        if (bean is RefreshFooterBean<*>) {
            bean.data.also {
                if (it is Int) {
                    (binding.contentView as NormalTextView).text =
                        context.getString(R.string.turn_over_info, it)
                }
            }
        }
    }
}
