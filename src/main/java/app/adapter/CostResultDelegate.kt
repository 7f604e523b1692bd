/*
 * Fills a six-text row for a cost result: goods name and specification, a time and person line,
 * total cost with two decimals, first quantity with its unit, and unit cost. Row clicks are
 * reported through onItemClick.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SixTextBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import util.formatNumber
import util.formatTwoDecimals
import com.lanmetor.warehouse.apis.CostResult
import com.lanmetor.warehouse.entity.RefreshBean

class CostResultDelegate(context: Context): BaseItemDelegate(context) {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131427505, parent, false)
        return SixTextBinding.bind(view).root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val itemBinding = SixTextBinding.bind(holder.itemView)
        if (bean != null) {
            // The bean is cast without a check, so any non-null bean of another type throws
            // ClassCastException here.
            bean as CostResult
            itemBinding.sixthText.text = bean.goodsName
            itemBinding.secondText.text = bean.goodsSpecification.toString()
            // TextUtils.isEmpty is true for both null and empty, so in either case the phone
            // number follows the create time in place of the operator name.
            if (TextUtils.isEmpty(bean.operatorName)) {
                itemBinding.fifthText.text = "${bean.createTime} ${bean.phone}"
            } else {
                itemBinding.fifthText.text = "${bean.createTime} ${bean.operatorName}"
            }
            itemBinding.firstText.text = bean.costTotal.formatTwoDecimals()
            itemBinding.thirdText.text = "${bean.firstNumber.formatNumber()}${bean.firstUnit}"
            itemBinding.fourthText.text = "${bean.cost}"
            itemBinding.root.setOnClickListener { onItemClick(position) }
        }
    }

}
