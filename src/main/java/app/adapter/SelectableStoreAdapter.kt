/*
 * Binds warehouse rows that can show a selection checkbox. Keeper and manager labels and names
 * come from the store bean, and the title view shows the warehouse name. Null or non-store beans
 * return early, leaving the recycled row's previous content in place.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ToggleGuideBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.widget.RedStarTitleView
import android.widget.CheckBox

class SelectableStoreAdapter(context: Context) : BaseItemDelegate(context) {
    /**
     * Only 1 shows the checkbox. Any other value hides it, although its checked state is still set
     * from the bean.
     */
    var selectionMode = 1

    override fun createView(parent: ViewGroup): View {
        return ToggleGuideBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_store_layout, parent, false)
        ).root
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        if (bean == null || bean !is StoreItemBean) {
            return
        }
        val binding = ToggleGuideBinding.bind(holder.itemView)
        binding.checkbox.visibility = if (selectionMode == 1) View.VISIBLE else View.GONE
        (binding.checkbox as CheckBox).isChecked = bean.userChoose
        // Each label gets a full-width colon appended, so a null label shows only the colon.
        binding.fourthText.text = (bean.warehouseKeeper ?: "") + "："
        binding.secondText.text = (bean.manager ?: "") + "："
        (binding.firstDivider as RedStarTitleView).setTitleText(bean.warehouseName)
        binding.thirdText.text = bean.warehouseKeeperName ?: ""
        // The manager name falls back to the phone number, then to empty text.
        binding.firstText.text = bean.managerName ?: bean.managerPhone ?: ""
    }
}
