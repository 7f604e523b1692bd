/*
 * Fills a list with blank placeholder rows, whose number and layout depend only on the
 * constructor's viewType. Code 0 gives five rows from item_check_layout, and any other code gives
 * ten bold-text rows. The item count never looks at the data, and binding leaves each inflated row
 * as it is.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.BoldTextBinding
import app.binding.ConstraintBinding
import com.lanmetor.warehouse.R

class PlaceholderAdapter(context: Context, val viewType: Int) :
    BaseListAdapter<Any>(context) {
    /**
     * The count is fixed, so data added to the adapter never changes how many rows appear.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                5
            }
            else -> {
                10
            }
        }
    }
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_check_layout, parent, false)
                ConstraintBinding.bind(v)
            }
            else -> {
                BoldTextBinding.inflate(LayoutInflater.from(context), parent, false)
            }
        }
    }

    /**
     * Nothing is bound, so each row shows only its inflated layout defaults.
     */
    override fun bindItem(holder: BindingViewHolder<*>, value: Any?, position: Int) = Unit
}
