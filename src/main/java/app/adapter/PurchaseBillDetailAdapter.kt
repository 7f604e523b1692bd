/*
 * Binds PurchaseBillDetailItem rows into a multi-text layout showing goods, the formatted debt
 * amount, and the bill time with staff. Row taps go to onItemClick.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ConstraintMultiTextBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import android.widget.TextView
import util.formatTwoDecimals
import com.lanmetor.warehouse.apis.PurchaseBillDetailItem
import com.lanmetor.warehouse.entity.RefreshBean

class PurchaseBillDetailAdapter(context: Context) : BaseItemDelegate(context) {
    override fun createView(parent: ViewGroup): View {
        return ConstraintMultiTextBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val binding = ConstraintMultiTextBinding.bind(holder.itemView)
        if (bean != null){
            // Any other RefreshBean type throws ClassCastException here, so this delegate must
            // only receive PurchaseBillDetailItem beans.
            bean as PurchaseBillDetailItem
            binding.thirdText.text = bean.goodsInfo
            (binding.divider as TextView).text = bean.debtMoney.formatTwoDecimals()
            binding.secondText.isVisible = false
            binding.firstText.text = bean.billTime + " " + (bean.staffName ?: bean.staffPhone)
            binding.root.setOnClickListener {
                onItemClick(position)
            }
        }
    }
}
