/*
 * Lists items with name, count and a two-decimal total, and adds the specification line and the
 * unit only when showDescription is true.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ItemListBinding
import util.formatTwoDecimals
import com.lanmetor.warehouse.apis.ItemListBean

class ItemListAdapter(context: Context, val showDescription: Boolean) :
    BaseListAdapter<ItemListBean>(context) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemListBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: BindingViewHolder<*>, bean: ItemListBean?, position: Int) {
        // The cast matches the binding type that createBinding inflates.
        val binding = holder.binding as ItemListBinding
        binding.desTv.visibility = if (showDescription) View.VISIBLE else View.GONE
        // The specification text is filled even when the view is hidden.
        binding.desTv.text = bean?.specification.orEmpty()
        binding.nameText.text = bean?.name
        // With descriptions on, count and unit are joined directly; for example, count 3 and unit
        // "kg" give "3kg".
        binding.countText.text = if (showDescription) "${bean?.count}${bean?.unit.orEmpty()}" else bean?.count.toString()
        binding.amountText.text = bean?.totalAmount.formatTwoDecimals()
    }
}
