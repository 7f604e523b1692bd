/*
 * Binds one cost record into a four-column row showing time, unit cost, quantity with unit, and
 * subtotal.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FourTextGuideBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import util.formatNumber
import com.lanmetor.warehouse.entity.CostItemBean
import com.lanmetor.warehouse.entity.RefreshBean

class CostItemAdapter(context: Context) : BaseItemDelegate(context) {
    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val binding = FourTextGuideBinding.bind(holder.itemView)
        (bean as? CostItemBean)?.let {
            // The time is trimmed first so outer spaces don't become blank lines; every inner
            // space then becomes a line break, putting the parts of a date-time value on separate
            // lines.
            binding.firstText.text = it.createTime?.trim()?.replace(" ", "\n").orEmpty()
            binding.secondText.text = it.cost.formatNumber()
            // The unit is appended with no separator.
            binding.thirdText.text = it.number.formatNumber() + it.unit.orEmpty()
            binding.fourthText.text = it.costSubtotal.formatNumber()
        }
    }

    override fun createView(parent: ViewGroup): View {
        val binding = FourTextGuideBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
