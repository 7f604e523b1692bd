/*
 * Binds commodity type beans into card rows, with the mode fixed at construction. In multi-select
 * mode a chosen row shows its divider. Otherwise the chosen row's text is marked selected.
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
import app.binding.CardBinding
import com.lanmetor.warehouse.entity.CommodityTypeBean

class CommodityTypeAdapter2(context: Context, val multiSelect: Boolean = false,
                            var noHighlight: Boolean = false)
    : BaseListAdapter<Any>(context) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return CardBinding.inflate(LayoutInflater.from(context), parent)
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val listItem = item as CommodityTypeBean?
        (holder.binding as CardBinding).apply {
            textValue.text = listItem?.typeName ?: ""
            val userChoose = listItem?.userChoose ?: false
            // The divider marks a choice only in multi-select mode, so single-select rows always
            // hide it.
            divider.visibility = if (userChoose && multiSelect) View.VISIBLE else View.GONE
            if (!multiSelect) textValue.isSelected = userChoose
            // Rows the user chose, or every row when noHighlight is true, get the first color
            // resource; all other rows get the second.
            val containerBg = if (userChoose || noHighlight) 2131034823 else 2131034188
            layout.setBackgroundColor(ContextCompat.getColor(context, containerBg))
            image.visibility = View.GONE
        }
    }

}
