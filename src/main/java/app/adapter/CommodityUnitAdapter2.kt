/*
 * Binds commodity units into two-text rows, showing the unit name and marking it selected when the
 * unit has a nonzero selectedIndex or the user chose it.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.TwoTextBinding2
import com.lanmetor.warehouse.entity.CommodityUnit

class CommodityUnitAdapter2(context: Context): BaseListAdapter<Any>(context) {

    val showRightIndex = false

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return TwoTextBinding2.inflate(LayoutInflater.from(context), parent)
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        // A null item returns at once, so a recycled row keeps whatever it showed before.
        val listItem = item as CommodityUnit? ?: return
        (holder.binding as TwoTextBinding2).apply {
            secondText.text = listItem.unitName ?: ""
            val showChooseIndex = listItem.selectedIndex
            firstText.text = showChooseIndex.toString()
            // For example, selectedIndex 0 with userChoose false leaves the name unselected, while
            // selectedIndex 2 selects it even when userChoose is false.
            val showIndex = showChooseIndex != 0 || listItem.userChoose
            secondText.isSelected = showIndex
            firstText.visibility = if (showRightIndex && showIndex) View.VISIBLE else View.GONE
        }
    }

}
