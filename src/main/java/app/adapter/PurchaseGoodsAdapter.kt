/*
 * Lists goods as single text rows. createBinding inflates the row and wraps its one text view in a
 * ConstraintTextBinding, throwing with the resource name if that view is absent. bindItem shows
 * goodsName, or an empty string when it is null, and copies userChoose into the view's selected
 * state.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ConstraintTextBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.widget.NormalTextView

class PurchaseGoodsAdapter(context: Context) : BaseListAdapter<Any>(context) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        val convertView = LayoutInflater.from(context).inflate(R.layout.goods_choose_item_layout, parent, false)
        val id: Int = R.id.text
        val text = ViewBindings.findChildViewById<NormalTextView>(convertView, id)
        if (text != null) {
            return ConstraintTextBinding(convertView as ConstraintLayout, text)
        }
        val missingId = convertView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val bean = item as PurchaseGoodsDto? ?: return
        val binding = holder.binding as ConstraintTextBinding
        binding.text.text = bean.goodsName ?: ""
        // The selected state is set on every bind, so a recycled row never keeps the previous
        // item's selection.
        binding.text.isSelected = bean.userChoose
    }
}
