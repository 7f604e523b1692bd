/*
 * Lists filter choices as text rows and marks the row that matches the stored selection for the
 * active filter level. filterMode picks which of the three stored selections each row is compared
 * with. A matching row shows its image and switches its text color; other rows hide the image and
 * use the plain color.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.TextImageBinding
import model.ListItem as FilterItem
import com.lanmetor.warehouse.R

class FilterAdapter(context: Context) : BaseListAdapter<Any>(context) {
    var primaryFilter: FilterItem? = null
    var secondaryFilter: FilterItem? = null
    var tertiaryFilter: FilterItem? = null
    /**
     * 0, 1 and 2 compare rows with the primary, secondary and tertiary filter; any other value
     * leaves every row unmarked.
     */
    var filterMode = 0

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return TextImageBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.city_item_layout, parent, false)
        )
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val binding = holder.binding as TextImageBinding
        val filter = item as FilterItem?
        binding.imageView.visibility = View.GONE
        val sel =
            when (filterMode) {
                // Matching is by name only. When both names come out null, for example when the
                // stored filter is unset and the row has no name, the row counts as selected.
                0 -> filter?.name == primaryFilter?.name
                1 -> filter?.name == secondaryFilter?.name
                2 -> filter?.name == tertiaryFilter?.name
                else -> false
            }
        binding.imageView.visibility = if (sel) View.VISIBLE else View.GONE
        binding.textView.setTextColor(
            ContextCompat.getColor(context, if (sel) R.color.cffa3 else R.color.ceb)
        )
        binding.textView.text = if (filter == null || filter.name == null) "" else filter.name
    }
}
