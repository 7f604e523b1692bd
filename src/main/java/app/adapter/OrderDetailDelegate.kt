/*
 * Binds either an order detail or a cost item into the same employee-item row, choosing the fields
 * by the bean's runtime type. For order details it shows stock and gain or loss, each with its
 * unit, and colors the gain or loss by its sign. For cost items it shows the cost and the sold
 * quantity.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.EmployeeItemBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import util.formatNumber
import com.lanmetor.warehouse.entity.CostItemBean
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.RefreshBean

@SuppressLint("SetTextI18n")
class OrderDetailDelegate(context: Context): BaseItemDelegate(context) {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131427436, parent, false)
        return EmployeeItemBinding.bind(view).root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val itemBinding = EmployeeItemBinding.bind(holder.itemView)
        if (bean == null) return
        // Beans of any other type, like null beans, leave the recycled row's views as they were.
        when(bean) {
            is OrderDetailBean -> {
                itemBinding.goodsName.text = bean.goodsName ?: ""
                itemBinding.specification.text = bean.specificationName ?: ""
                itemBinding.amount.text = "${bean.stock.formatNumber()}${bean.unit ?: ""}"
                itemBinding.quantity.text = "${bean.gainOrLoss.formatNumber()}${bean.unit ?: ""}"
                val gainOrLossNumber = bean.gainOrLoss
                // A positive value gets one color and a negative value another; zero and null
                // share a third color.
                if (gainOrLossNumber != null && gainOrLossNumber.toDouble() != 0.0) {
                    if (gainOrLossNumber.toDouble() > 0) {
                        itemBinding.quantity.setTextColor(ContextCompat.getColor(context, 2131034161))
                    } else {
                        itemBinding.quantity.setTextColor(ContextCompat.getColor(context, 2131034183))
                    }
                } else {
                    // Only null replaces the text with a dash; zero keeps the text set above.
                    if (gainOrLossNumber == null) {
                        itemBinding.quantity.text = "-"
                    }
                    itemBinding.quantity.setTextColor(ContextCompat.getColor(context, 2131034163))
                }
            }

            is CostItemBean -> {
                itemBinding.goodsName.text = bean.goodsName ?: ""
                itemBinding.specification.text = bean.goodsSpecification ?: ""
                // Cost is shown without a unit, unlike the sold quantity.
                itemBinding.amount.text = "${bean.cost.formatNumber()}"
                itemBinding.quantity.text = "${bean.sellNumber.formatNumber()}${bean.unit ?: ""}"
            }
        }
    }

}
