/*
 * Fills a four-column purchase report row: two bill amounts, one of two dates and the cost sum.
 * The showSecondDate flag, fixed at construction, picks the date column for every row.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FourTextGuideBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.PurchaseReportItem
import com.lanmetor.warehouse.entity.RefreshBean
import util.formatTwoDecimals

class PurchaseReportAdapter(context: Context, val showSecondDate: Boolean) :
    BaseItemDelegate(context) {

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        // The binding is rebuilt from the row view produced by createView.
        val binding = FourTextGuideBinding.bindWithGuidelines(holder.itemView)
        if (bean is PurchaseReportItem) {
            // date1 is used unless showSecondDate is true, in which case date2 is shown.
            if (!showSecondDate) binding.thirdText.setText(bean.date1) else binding.thirdText.setText(
                bean.date2
            )
            binding.fourthText.setText(bean.costSum.formatTwoDecimals())

            // The columns run in this order: firstText holds billMoneyS and secondText holds
            // billMoneyX.
            binding.secondText.setText(bean.billMoneyX.formatTwoDecimals())
            binding.firstText.setText(bean.billMoneyS.formatTwoDecimals())
        }
    }

    override fun createView(parent: ViewGroup): View {
        // The view is not attached here (false), because the recycler attaches the row itself.
        val v = LayoutInflater.from(context).inflate(R.layout.purchase_report_item_layout, parent, false)
        return FourTextGuideBinding.bindWithGuidelines(v).root
    }


}
