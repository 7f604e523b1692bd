/*
 * Binds an employee row with name, identity label, avatar and a selection checkbox, and changes
 * the label and arrow according to showType. A tap anywhere on the row goes to ChooseClickListener
 * with the bean, this delegate and the position. Both manager show types hide the label. The boss
 * or operations type colours the label by whether the account is normal, and the buyer manager
 * type replaces the label with warehouse names.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.EmployeeItemBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import openid.client.ImageLoadUtil
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.EmployeeShowType
import com.lanmetor.warehouse.entity.RefreshBean

class EmployeeAdapter(context: Context) : BaseItemDelegate(context) {
    /**
     * This is read on each bind, so a change shows only after the rows are rebound.
     */
    var showCheckbox: Boolean = true
    /**
     * Visibility of the label and arrow is set only inside a matching branch, so with null or an
     * unmatched code a recycled view keeps whatever visibility an earlier bind gave it.
     */
    var showType: Int? = null
    override fun createView(parent: ViewGroup): View {
        return EmployeeItemBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val bind = EmployeeItemBinding.bind(holder.itemView)
        if (bean != null) {
            // This smart-casts the bean; a non-null bean of another type throws
            // ClassCastException.
            bean as EmployeeBean
            bind.nameText.text = bean.name.orEmpty()
            bind.employeeTv.text = bean.getUserIdentity()
            bind.checkBox.isChecked = bean.userChoose
            bind.checkBox.visibility = if (showCheckbox) View.VISIBLE else View.GONE
            bind.root.setOnClickListener(ChooseClickListener(bean, this, position))
            ImageLoadUtil.loadImage(bind.headerIv, context, bean.avatar, 2131558455)
            // Either manager type hides the identity text and shows the arrow.
            var isHide =
                (showType != null && showType == EmployeeShowType.ManagerLibrarian.type)
            isHide = isHide || (showType != null && showType == EmployeeShowType.ManagerSeller.type)
            if (isHide) {
                bind.employeeTv.visibility = View.GONE
                bind.rightArrow.visibility = View.VISIBLE
            } else if (showType == EmployeeShowType.BossOrOperationsManager.type) {
                bind.rightArrow.visibility = View.VISIBLE
                // A normal account keeps its identity text in the grey colour; any other account
                // has the text replaced by the fixed status string in the second colour.
                if (bean.normal()) {
                    bind.employeeTv.setTextColor(ContextCompat.getColor(context, R.color.c99))
                } else {
                    bind.employeeTv.text = "已停用"
                    bind.employeeTv.setTextColor(ContextCompat.getColor(context, R.color.ceb))
                }
            } else if (showType == EmployeeShowType.BuyerManager.type) {
                bind.rightArrow.visibility = View.VISIBLE
                // This overrides the identity text set above with the warehouse names, or with
                // empty text when there are none.
                bind.employeeTv.text = bean.warehouseNames.orEmpty()
            }
        }
    }
}
