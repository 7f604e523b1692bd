/*
 * Binds cart line items to rows of the sales detail layout for a generic list adapter.
 * createBinding supplies the binding that bindItem later casts back, so the two must keep agreeing
 * on CartItemBinding.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.CartItemBinding
import util.formatNumber
import util.formatTwoDecimals
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.CarItemBean

class CartItemAdapter(context: Context) : BaseListAdapter<CarItemBean>(context) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sales_detail_layout, parent, false)
        // bindItem relies on this exact binding type, because it casts holder.binding to
        // CartItemBinding.
        return CartItemBinding.bind(view)
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: CarItemBean?, position: Int) {
        // A null item returns early and leaves a recycled row showing whatever it held before.
        if (item == null) return
        (holder.binding as CartItemBinding).apply {
            goodsName.text = item.goodsName.orEmpty()
            goodsSpecification.text = item.goodsSpecification.orEmpty()
            price.text = item.price.formatTwoDecimals()
            // The unit text is appended straight after the formatted count with no separator, and
            // a null unit adds nothing.
            quantity.text = item.firstNumber.formatNumber() + item.firstUnit.orEmpty()
            subtotal.text = item.subtotal.formatTwoDecimals()
        }
    }
}
