/*
 * Fills one bill row: the view is inflated from item_bill_layout, and binding re-binds the
 * holder's view and writes supplier, purchase details, time with staff, amount and a two-part
 * status from the Bill. A null item leaves the row's views and click listener untouched.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BillItemBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import app.helpers.ObjectHelper
import app.widget.CommonUtils
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.Bill
import com.lanmetor.warehouse.entity.RefreshBean

class BillAdapter(context: Context) : BaseItemDelegate(context) {
    override fun createView(parent: ViewGroup): View {
        return BillItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_bill_layout, parent, false)).root
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BindingViewHolder<*>, item: RefreshBean?, position: Int) {
        val binding = BillItemBinding.bind(holder.itemView)
        if (item != null) {
            // The cast throws ClassCastException if the RefreshBean given here is not a Bill.
            item as Bill
            binding.supplierName.text = item.supplierName
            binding.purchaseDetail.text = item.purchaseDetailStr
            // The staff name is shown when present, otherwise the phone, otherwise nothing after
            // the time and space.
            binding.staffInfo.text = (item.billTime + " " + (item.staffName ?: item.phone.orEmpty()))
            binding.money.text = item.billMoney.orEmpty()
            // The bill status is wrapped in a green font tag and the pay status follows in the
            // default colour, so a bill status of "A" and a pay status of "B" parse to a green "A"
            // followed by a plain "B".
            binding.status.text = CommonUtils.parseHtml(ObjectHelper.startBuilder("<font color='#27ae60'>").append(item.billStatusStr).append("</font> ").append(item.payStatusStr).toString())
            // Clicks pass this adapter, the row position and the code 3 to RowClickListener.
            binding.root.setOnClickListener(RowClickListener(this, position, 3))
        }
    }
}
