/*
 * Renders a list of CommodityUnit rows, each in a two-text layout holding the unit name and the
 * unit's selectedIndex as a number.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ConstraintTextPairBinding
import com.lanmetor.warehouse.entity.CommodityUnit

class CommodityUnitAdapter(context: Context) :
    BaseListAdapter<CommodityUnit>(context) {
    override fun createBinding(parent: ViewGroup): ConstraintTextPairBinding {
        return ConstraintTextPairBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    override fun bindItem(holder: BindingViewHolder<*>, bean: CommodityUnit?, position: Int) {
        val commodityUnit = bean ?: return
        val binding = holder.binding as ConstraintTextPairBinding
        binding.secondText.text = commodityUnit.unitName ?: ""
        binding.firstText.text = commodityUnit.selectedIndex.toString()
        // Example: selectedIndex 0 with userChoose false hides the number and leaves the name
        // unselected; index 0 once the user chose it, or index 2, shows the number and selects the
        // name.
        val chosen = commodityUnit.selectedIndex == 0 && !commodityUnit.userChoose
        binding.secondText.isSelected =
            !chosen
        binding.firstText.visibility = if (chosen) View.GONE else View.VISIBLE
    }
}
