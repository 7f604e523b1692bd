/*
 * Binds a stock-check row from OrderDetailBean with the time, the goods name and specification,
 * and a signed gain-or-loss amount colored by gainOrLossColor. It also shows the resulting stock,
 * and every amount carries the bean's unit.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ToggleGuideBinding
import app.widget.CommonUtils
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.gainOrLossColor
import com.lanmetor.warehouse.R
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder

class OrderGoodsAdapter(context: Context) : BaseItemDelegate(context) {
    override fun createView(parent: ViewGroup): View {
        // Inflates item_check_detail_layout directly and wraps it with bindWithGuidelines, the
        // same call bindViewHolder later applies to the recycled view.
        val holder = ToggleGuideBinding.bindWithGuidelines(LayoutInflater.from(context).inflate(R.layout.item_check_detail_layout, parent, false))
        return holder.root
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val holder = ToggleGuideBinding.bindWithGuidelines(holder.itemView)
        while (true) {
            val bean = bean as? OrderDetailBean ?: break
            // Every space becomes a line break, so a time containing one space splits across two
            // lines.
            holder.fourthText.text = bean.createTime?.replace(" ", "\n") ?: ""

            holder.secondText.text = "${bean.goodsName ?: ""}\n${bean.goodsSpecification ?: ""}"

            // A null gainOrLoss counts as 0.0. Only a strictly positive value gets an explicit
            // plus sign; zero and negatives show formatNumber's output unchanged.
            if ((bean.gainOrLoss?.toDouble() ?: 0.0) > 0.0) {
                holder.firstText.text = "+${CommonUtils.formatNumber(bean.gainOrLoss)}${bean.unit ?: ""}"
            } else {
                holder.firstText.text = "${CommonUtils.formatNumber(bean.gainOrLoss)}${bean.unit ?: ""}"
            }

            holder.firstText.setTextColor(ContextCompat.getColor(context, gainOrLossColor(bean.gainOrLoss?.toDouble() ?: 0.0)))

            holder.thirdText.text = "${CommonUtils.formatNumber(bean.stock)}${bean.unit ?: ""}"

            break
        }
    }
}
