/*
 * Shows suppliers grouped by index. Each group row hides its index label and hosts a nested
 * flexbox list of that group's suppliers, bound by a type-2 mixed item adapter. Nested clicks go
 * through a listener built from this adapter, the group's position and 1.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ConstraintRecyclerTextBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanmetor.warehouse.entity.EnterpriseSupplier

class SupplierAdapter(context: Context) : BaseListAdapter<Any>(context) {
    var itemListener: IndexChangeListener? = null

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ConstraintRecyclerTextBinding.inflate(LayoutInflater.from(context), parent)
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val binding = holder.binding as ConstraintRecyclerTextBinding
        val supplier = item as EnterpriseSupplier?
        if (supplier != null) {
            // The index text is assigned but then hidden, so it does not appear in the row.
            binding.text.text = supplier.index
            binding.text.visibility = View.GONE
            binding.list.apply {
                // A fresh layout manager and nested adapter are created on every bind, so the
                // nested list is rebuilt whenever the group row is rebound.
                layoutManager = FlexboxLayoutManager(context)
                val nestedAdapter = MixedItemAdapter(context, 2)
                nestedAdapter.submitNonNullItems(supplier.supplierVoList)
                // The outer supplier position is reported together with the nested row's index.
                nestedAdapter.listener = PositionCallbackListener(this@SupplierAdapter, position, 1)
                adapter = nestedAdapter
            }
        }
    }
}
