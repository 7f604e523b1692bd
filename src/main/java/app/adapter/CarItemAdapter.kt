/*
 * Binds cart rows of CarItemBean into the item layout, showing name, specification, unit price,
 * subtotal and a quantity chosen by sell unit. Taps on each row's icon go to an optional selection
 * callback.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ItemCarBinding
import app.decoration.SelectionListener
import app.widget.CommonUtils
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.CarItemBean

class CarItemAdapter(context: Context) : BaseListAdapter<CarItemBean>(context){
    var callback: SelectionListener? = null
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemCarBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.sales_car_item_layout,
                parent,
                false
            )
        )
    }
    override fun bindItem(holder: BindingViewHolder<*>, item: CarItemBean?, position: Int) {
        item?.let {
            val binding = holder.binding as ItemCarBinding
            binding.let {
                // The divider is hidden on the first row only, so lines appear just between rows.
                it.line.isVisible = position != 0
                it.nameView.text = item.goodsName ?: ""
                it.specView.text = item.goodsSpecification ?: ""
                it.priceView.text = CommonUtils.formatTwoDecimals(item.price)
                it.subtotalView.text = "￥" + CommonUtils.formatTwoDecimals(item.subtotal)
                // A sellUnit of 1 shows firstNumber; any other value shows secondNumber.
                if (item.sellUnit ==1) {
                    it.numberView.text = CommonUtils.formatNumber(item.firstNumber)
                } else {
                    it.numberView.text = CommonUtils.formatNumber(item.secondNumber)
                }
                // The position is captured at bind time and passed to the callback; with no
                // callback set the tap does nothing.
                it.iconView.setOnClickListener {
                    callback?.onSelected(position)
                }
            }
        }

    }
}
