/*
 * Binds a list of employees to avatar-and-name cells, plus an "add" cell that is drawn whenever
 * the bound item is null. createBinding inflates the cell layout, and bindItem branches on whether
 * the item is present. A null item gets a placeholder icon, a grey "添加" label and a root click
 * sent through ClickDispatcher. A real employee gets its avatar, name and a visible delete icon.
 * getItemCount decides whether the extra cell exists, based on readOnly.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.EmployeeItemBinding
import app.decoration.SelectionListener
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import openid.client.ImageLoadUtil

class EmployeeAdapter2(context: Context, var readOnly: Boolean) : BaseListAdapter<Any>(context) {

    var request: EmployeeRequestBean? = null

    var selectionListener: SelectionListener? = null

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val v = LayoutInflater.from(context).inflate(R.layout.home_employee_item_layout, parent, false)
        return EmployeeItemBinding.bind(v)
    }

    override fun bindItem(holder: BindingViewHolder<*>, data: Any?, position: Int) {
        val itemBean = data as EmployeeBean?
        (holder.binding as EmployeeItemBinding).run {
            // The delete icon shows only for real employees, so the add cell never offers a delete
            // action.
            deleteIcon.isVisible = itemBean != null
            // The listener is attached in both branches; it carries the adapter, the bound
            // position and the code 5, and it is reachable only while the icon is visible.
            deleteIcon.setOnClickListener(ItemClickListener(this@EmployeeAdapter2, position, 5))
            if (itemBean == null) {
                // No avatar address is passed here, so icon_grey_add acts as the fallback image.
                ImageLoadUtil.loadImage(headerIv, context, "", R.mipmap.icon_grey_add, 8)
                nameText.run {
                    text = "添加"
                    // The colour is set in both branches because recycled cells would otherwise
                    // keep the previous item's colour.
                    setTextColor(ContextCompat.getColor(context, R.color.c99))
                }
                // Only the add cell's root is clickable, and it dispatches with the code 0.
                root.setOnClickListener(ClickDispatcher(this@EmployeeAdapter2, 0))
            } else {
                ImageLoadUtil.loadImage(
                    headerIv,
                    context,
                    itemBean.avatar,
                    R.mipmap.icon_person_header,
                    8
                )
                nameText.run {
                    setTextColor(ContextCompat.getColor(context, R.color.c33))
                    // A null name shows as blank text instead of failing.
                    text = itemBean.name.orEmpty()
                }
                // The listener is cleared because a recycled holder that last showed the add cell
                // would still react to taps.
                root.setOnClickListener(null)
            }
        }
    }

    // An extra trailing item serves as the "add" entry unless the list is read-only
    override fun getItemCount(): Int {
        return if (!readOnly) super.getItemCount() + 1 else 1
    }

}
