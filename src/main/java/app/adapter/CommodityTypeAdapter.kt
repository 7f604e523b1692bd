/*
 * Renders commodity-type rows in a list adapter whose items arrive untyped and are cast to the
 * type bean while binding. Each row's label is the type name followed by the name of each chosen
 * child type. A tap on the row's image passes the row position to the optional selection listener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ImageTextBinding2
import app.decoration.SelectionListener
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.CommodityTypeBean

class CommodityTypeAdapter(context: Context) : BaseListAdapter<Any>(context) {
    var selectionListener: SelectionListener? = null

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val convertView = LayoutInflater.from(context).inflate(
            R.layout.item_commodity_type_layout, parent, false
        )
        val view = ImageTextBinding2.bind(convertView)
        return view
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val binding = holder.binding as ImageTextBinding2
        val bean = item as CommodityTypeBean?
        if (bean != null) {
            // Only children that are non-null and marked as chosen are appended, each with a
            // slash. For example, type "Fruit" with chosen children "Apple" and "Pear" shows
            // "Fruit/Apple/Pear".
            var text = bean.typeName
            bean.goodsTypeChildList?.forEach {
                if (it != null && it.userChoose) text += "/${it.typeName}"
            }
            binding.textView.text = text
        }
        // The click handler is set even when the item is null, and it reports the position
        // captured at bind time.
        binding.imageView.setOnClickListener {
            selectionListener?.onSelected(position)
        }
    }
}
