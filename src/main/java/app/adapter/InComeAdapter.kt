/*
 * Binds an income row from InComeBean: the order date, plus the cash and on-credit amounts, each
 * formatted with two decimals through CommonUtils.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ConstraintMultiTextBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import app.widget.CommonUtils
import com.lanmetor.warehouse.entity.InComeBean
import com.lanmetor.warehouse.entity.RefreshBean

class InComeAdapter(context: Context) : BaseItemDelegate(context) {
    override fun createView(parent: ViewGroup): View {
        val holder = ConstraintMultiTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return holder.root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val holder = ConstraintMultiTextBinding.bind(holder.itemView)
        while (true) {
            // Any other bean type exits the single-pass loop without touching the row's text.
            val bean = bean as? InComeBean ?: break

            holder.firstText.text = bean.orderdate ?: ""
            // Cash goes to the third column and on-credit to the second, so the column order
            // differs from the field order.
            holder.thirdText.text = CommonUtils.formatTwoDecimals(bean.cash)
            holder.secondText.text = CommonUtils.formatTwoDecimals(bean.oncredit)

            break
        }
    }
}
