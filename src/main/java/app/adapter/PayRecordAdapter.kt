/*
 * Binds a payment record from PayRecordBean: amount, time, collecting staff, an optional remark,
 * and a pay-way label that switches to a fixed label when cancellation is 1.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.BillItemBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import com.lanmetor.warehouse.R
import app.widget.CommonUtils
import com.lanmetor.warehouse.entity.PayRecordBean
import com.lanmetor.warehouse.entity.RefreshBean

class PayRecordAdapter(context: Context) : BaseItemDelegate(context) {
    override fun createView(parent: ViewGroup): View {
        return BillItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.pay_record_item, parent, false)).root

    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val viewHolder = BillItemBinding.bind(holder.itemView)
        while (true) {
            val bean = bean as? PayRecordBean ?: break

            viewHolder.amountText.text = CommonUtils.formatNumber(bean.money)
            viewHolder.timeText.text = bean.createTime
            // Staff name falls back to the staff phone, then to blank.
            viewHolder.staffText.text = bean.proceedsStaffName ?: bean.proceedsStaffPhone ?: ""
            viewHolder.remarkText.text = CommonUtils.nullToUnknown(bean.remark)
            // The remark is hidden when null or empty, so whatever nullToUnknown returns for a
            // missing remark is never visible.
            viewHolder.remarkText.visibility = if (bean.remark.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // A cancellation equal to 1 shows the fixed label in ceb. Any other value, null
            // included, shows payWayStr() in c33.
            val workText = if (bean.cancellation == 1) "已作废" else bean.payWayStr()
            val workColor = if (bean.cancellation != 1) ContextCompat.getColor(context, R.color.c33) else ContextCompat.getColor(context, R.color.ceb)
            viewHolder.payWayText.text = workText
            viewHolder.payWayText.setTextColor(workColor)

            break
        }
    }
}
