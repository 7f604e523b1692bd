/*
 * Lists specifications as checkboxes under unit-group header rows, where a header is an item with
 * id -1. Each checkbox reports to a CheckChangeListener built from this adapter and the item.
 * setSelectAll sets userChoose on every item and redraws, and checkedList reads back the chosen
 * specification rows. showDivider is turned off once the last row has been bound and turned back
 * on by setSelectAll.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ConstraintCheckBoxBinding
import util.dp
import com.lanmetor.warehouse.entity.Specification

class SpecificationAdapter(context: Context) : BaseListAdapter<Specification>(context) {
    var checkListener: CheckListener? = null
    var showDivider: Boolean = true
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ConstraintCheckBoxBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Specification?, position: Int) {
        item?.let {
            val binding = holder.binding as ConstraintCheckBoxBinding
            val layoutParams = binding.checkBox.layoutParams as ConstraintLayout.LayoutParams
            // A header row gets a 20dp start margin and specifications get 45dp, so specifications
            // appear indented under their group.
            if (it.id == -1) {
                layoutParams.marginStart = 20.dp()
                binding.checkBox.text = "单位: ${it.firstUnitGroup.orEmpty()}"
            } else {
                layoutParams.marginStart = 45.dp()
                // The number is truncated to Int, so 2.5 shows as 2. A name M, number 12 and group
                // G show as "M(12G)" after the label.
                val spec = it.firstSecondNumber?.toInt()
                if (spec != null) {
                    binding.checkBox.text =
                        "规格: ${it.specificationName.orEmpty()}($spec${it.firstUnitGroup})"
                } else {
                    binding.checkBox.text = "规格: ${it.specificationName.orEmpty()}"
                }
            }
            // The listener is attached before isChecked is set, so binding fires it whenever the
            // recycled checkbox's state differs from the item's.
            binding.checkBox.setOnCheckedChangeListener(CheckChangeListener(this, it, 1))
            binding.checkBox.isChecked = it.userChoose
        }
        // After the final row binds, showDivider stays false until setSelectAll sets it again.
        if (position==itemCount-1){
            showDivider=false
        }
    }

    /**
     * Checks or unchecks every row, then redraws; showDivider is set first so the redraw reports
     * nothing back through the rows' listeners.
     */
    /** The checked specification rows; unit-group header rows (id -1) are left out. */
    val checkedList: List<Specification>
        get() = items.orEmpty().filter { it.userChoose && it.id != -1 }

    fun setSelectAll(checked: Boolean) {
        // A null list leaves nothing to change, but the adapter still redraws.
        items?.forEach { it.userChoose = checked }
        showDivider = true
        notifyDataSetChanged()
    }
}
