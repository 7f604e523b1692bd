/*
 * Shows one row per stock-change record. createBinding inflates the row layout and builds an
 * OrderDetailBinding from its required children, throwing if any child is absent. bindItem fills
 * the row's four text views from an OrderDetailBean and colors the after-change amount by the size
 * and sign of the change. A null item leaves the row as it was.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.OrderDetailBinding
import app.widget.CommonUtils
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.gainOrLossColor
import com.lanmetor.warehouse.widget.NormalTextView

class OrderDetailAdapter2(context: Context) : BaseListAdapter<Any>(context) {
    /**
     * Each required child is looked up in turn, and id is reassigned before every lookup, so on
     * failure it holds the first missing view's id. The three Guideline lookups are only checked
     * for presence and are not stored in the binding.
     */
    override fun createBinding(parent: ViewGroup): ViewBinding {
        val convertView = LayoutInflater.from(context).inflate(R.layout.check_detail_item_layout, parent, false)
        var id: Int = R.id.change_number
        val changeNumber = ViewBindings.findChildViewById<NormalTextView>(convertView, id)
        if (changeNumber != null) {
            id = R.id.inventory_before
            val inventoryBefore = ViewBindings.findChildViewById<NormalTextView>(convertView, id)
            if (inventoryBefore != null) {
                id = R.id.line_left
                val lineLeft = ViewBindings.findChildViewById<Guideline>(convertView, id)
                if (lineLeft != null) {
                    id = R.id.line_middle
                    val lineMiddle = ViewBindings.findChildViewById<Guideline>(convertView, id)
                    if (lineMiddle != null) {
                        id = R.id.line_right
                        val lineRight = ViewBindings.findChildViewById<Guideline>(convertView, id)
                        if (lineRight != null) {
                            id = R.id.order_info
                            val orderInfo = ViewBindings.findChildViewById<NormalTextView>(convertView, id)
                            if (orderInfo != null) {
                                id = R.id.time
                                val time = ViewBindings.findChildViewById<NormalTextView>(convertView, id)
                                if (time != null) {
                                    return OrderDetailBinding(convertView as ConstraintLayout, changeNumber, inventoryBefore, orderInfo, time)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the exception names the missing view.
        val missingId = convertView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val bean = item as OrderDetailBean? ?: return
        val binding = holder.binding as OrderDetailBinding
        // Spaces in batchTime become line breaks, so a time with one space shows as two lines. The
        // name, or the phone when the name is null, goes on the next line; with no batchTime only
        // the name or phone is shown.
        val batchTime = bean.batchTime?.replace(" ", "\n") ?: ""
        // 经办人
        val peopleInfo = if (batchTime.isEmpty()) bean.name ?: bean.phone ?: ""
        else batchTime + "\n" + (bean.name ?: bean.phone ?: "")
        binding.time.text = peopleInfo
        // 数量
        binding.orderInfo.text = CommonUtils.formatNumber(bean.number) + (bean.unit ?: "")
        // 变化前
        binding.inventoryBefore.text = CommonUtils.formatNumber(bean.inventoryBefore) + (bean.unit ?: "")
        // 变化后
        binding.changeNumber.text = CommonUtils.formatNumber(bean.inventoryAfter) + (bean.unit ?: "")
        val inventoryAfter = bean.inventoryAfter
        // n is after minus before, with a missing before counted as 0. After 12 and before 15
        // gives -3; a missing after gives 0 whatever before is.
        val n = if (inventoryAfter == null) 0.0
        else inventoryAfter.toDouble() - (bean.inventoryBefore?.toDouble() ?: 0.0)
        // gainOrLossColor turns n into a color resource id, which is resolved against the
        // adapter's context.
        val id = gainOrLossColor(n)
        binding.changeNumber.setTextColor(ContextCompat.getColor(context, id))
    }
}
