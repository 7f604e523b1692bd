/*
 * Shows commodity units as selectable text chips whose background and text color depend on mode.
 * Each chip's selected state comes from the unit's userChoose flag, and the text color comes from
 * a color state list. A null unit leaves the recycled view's text, styling and selected state
 * unchanged.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ConstraintTextBinding2
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.CommodityUnit

class UnitAdapter(context: Context) : BaseListAdapter<Any>(context) {
    /**
     * 1 selects the pay-unit styling; every other value uses the default unit styling.
     */
    var mode = 0

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = ConstraintTextBinding2.inflate(LayoutInflater.from(context), parent, false)
        return view
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val binding = holder.binding as ConstraintTextBinding2
        val unit = item as CommodityUnit?
        if (unit != null) {
            binding.textView.text = unit.unitName ?: ""
            if (mode == 1) {
                binding.textView.background =
                    ContextCompat.getDrawable(binding.textView.context, R.drawable.selector_pay_unit)
                binding.textView.setTextColor(
                    ContextCompat.getColorStateList(binding.textView.context, R.color.black_2f_selector)
                )
            } else {
                binding.textView.background =
                    ContextCompat.getDrawable(binding.textView.context, R.drawable.selector_unit)
                binding.textView.setTextColor(
                    ContextCompat.getColorStateList(binding.textView.context, R.color.black_white_selector)
                )
            }
            // Set after either styling branch, so the chosen drawable and color state list reflect
            // this unit's choice.
            binding.textView.isSelected = unit.userChoose
        }
    }
}
