/*
 * Binds an inventory-change row from OrderDetailBean. It shows the time and person in one cell,
 * the change amount signed and colored by type, and the inventory figure with its unit.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ThreeTextBinding
import app.widget.CommonUtils
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.RefreshBean
import android.annotation.SuppressLint
import android.view.View

class OrderDetailAdapter3(context: Context) : BaseItemDelegate(context) {
    override fun createView(parent: ViewGroup): View {
        val holder = ThreeTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return holder.root
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val holder = ThreeTextBinding.bind(holder.itemView)
        while (true) {
            val bean = bean as? OrderDetailBean ?: break
            // Two lines: createTime first, then name, falling back to phone and then to blank.
            holder.secondText.text = "${bean.createTime ?: ""}\n${bean.name ?: bean.phone ?: ""}"

            holder.thirdText.text = "${CommonUtils.formatNumber(bean.firstInventory)}${bean.unit ?: ""}"

            // Only type 1 is treated as an increase; every other value, null included, takes the
            // minus branch.
            when (bean.type) {
                1 -> {
                    val gain = CommonUtils.formatNumber(bean.firstNumber)
                    holder.firstText.text = "+${gain}${bean.unit ?: ""}"
                    // This compares the formatted string, so a firstNumber that formats as "0"
                    // gets c33 and anything else gets c27. For example, a formatted "5" with unit
                    // "kg" shows "+5kg" in c27.
                    val color = if (gain == "0") R.color.c33 else R.color.c27
                    holder.firstText.setTextColor(ContextCompat.getColor(context, color))
                }

                else -> {
                    holder.firstText.text = "-${CommonUtils.formatNumber(bean.firstNumber)}${bean.unit ?: ""}"
                    holder.firstText.setTextColor(ContextCompat.getColor(context, R.color.ceb))
                }
            }

            break
        }
    }
}
