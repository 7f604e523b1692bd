/*
 * Fills operating-report rows with the order date and the cost, gross margin and income values.
 * Each money value goes through the two-decimal formatter. A bean that is null or not a report
 * bean returns early, so a recycled row keeps its previous text.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EmployeeItemBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import app.widget.CommonUtils
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.ReportOperatingBean

class ReportOperatingAdapter(context: Context) : BaseItemDelegate(context) {

    override fun createView(parent: ViewGroup): View {
        return EmployeeItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.operating_satement_item_layout, parent, false)
        ).root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        if (bean == null || bean !is ReportOperatingBean) {
            return
        }
        // The binding is rebuilt from the holder's item view on every bind, over the layout
        // inflated in createView.
        val binding = EmployeeItemBinding.bind(holder.itemView)
        // A missing order date shows as empty text.
        binding.date.text = bean.orderdate ?: ""
        binding.cost.text = CommonUtils.formatTwoDecimals(bean.cost)
        binding.grossMargin.text = CommonUtils.formatTwoDecimals(bean.grossMargin)
        binding.income.text = CommonUtils.formatTwoDecimals(bean.income)
    }
}
