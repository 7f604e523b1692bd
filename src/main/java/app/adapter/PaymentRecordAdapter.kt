/*
 * Item delegate that shows one payment record per row: createView inflates the record layout, and
 * bindViewHolder fills it in. Binding is redone from itemView on every bind instead of being
 * stored with the holder. Cancelled records, with cancellation equal to 1, show a fixed label and
 * a different colour in place of the payment channel.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import app.binding.ConstraintBoldTextBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.PaymentRecord
import com.lanmetor.warehouse.entity.RefreshBean

class PaymentRecordAdapter(context: Context) : BaseItemDelegate(context) {
    override fun bindViewHolder(holder: BindingViewHolder<*>, data: RefreshBean?, position: Int) {
        val binding = ConstraintBoldTextBinding.bind(holder.itemView)
        if (data != null) {
            // The cast requires that this delegate only ever receives PaymentRecord items; any
            // other RefreshBean subtype throws here.
            val item = data as PaymentRecord
            binding.thirdText.text = item.createTime ?: ""
            // The name is shown first, then the phone when the name is null, and an empty string
            // when both are null.
            binding.firstText.text = item.name ?: item.phone ?: ""
            binding.boldText.text = "${item.money}"
            // Any cancellation value other than 1 counts as active and shows channelStr.
            binding.secondText.text = if (item.cancellation == 1) {
                "已作废"
            } else {
                item.channelStr
            }
            binding.secondText.setTextColor(
                ContextCompat.getColor(context, if (item.cancellation == 1) R.color.ceb else R.color.c99)
            )
            // The listener is rebuilt on each bind so it carries this row's current position.
            binding.root.setOnClickListener(ItemClickListener(this, position, 2))
        }
    }

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val binding = ConstraintBoldTextBinding.bind(inflater.inflate(R.layout.item_purchas_record_layout, parent, false))
        return binding.root
    }
}
