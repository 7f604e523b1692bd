/*
 * Shows role types as icon-and-label cells. A disabled role is dimmed rather than hidden, and the
 * icon resource and title both come from the role's type.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.IconLabelBinding
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.RoleTypeBean

class RoleTypeAdapter(context: Context) : BaseListAdapter<Any>(context) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val v = LayoutInflater.from(context).inflate(R.layout.role_permission_item_layout, parent, false)
        return IconLabelBinding.bind(v)
    }

    override fun bindItem(holder: BindingViewHolder<*>, data: Any?, position: Int) {
        val itemBean = data as RoleTypeBean?
        if (itemBean != null) {
            (holder.binding as IconLabelBinding).run {
                // A disabled role is drawn at 30% opacity. Both views are always given an alpha,
                // so recycled cells do not keep dimming from earlier items.
                val alpha = if (itemBean.enable) 1.0F else 0.3F
                icon.alpha = alpha
                label.alpha = alpha
                // The drawable is looked up from the type's iconRes each bind.
                icon.setImageDrawable(ContextCompat.getDrawable(context, itemBean.type.iconRes))
                label.text = itemBean.type.title
            }
        }
    }

}
