/*
 * Binds shopping cart entries into rows showing name, specification, quantity, price and a total
 * prefixed with the yuan sign. The delete action is left to subclasses through onDeleteClicked.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.RedisCartItemBinding
import util.formatTwoDecimals
import com.lanmetor.warehouse.apis.RedisShoppingCat

abstract class RedisCartAdapter(context: Context): BaseListAdapter<Any>(context) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return RedisCartItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val listItem = item as RedisShoppingCat?
        (holder.binding as RedisCartItemBinding).apply {
            goodsName.text = listItem?.goodsName
            specification.text = listItem?.specification
            quantity.text = listItem?.number.toString()
            price.text = listItem?.let { it.price.formatTwoDecimals() }
            val yuan = "￥"
            totalPrice.text = "${yuan}${listItem?.let { it.totalPrice.formatTwoDecimals() }}"
            // Each bind replaces the previous listener, so a recycled row reports its current
            // item.
            deleteIcon.setOnClickListener {
                onDeleteClicked(listItem)
            }
        }
    }

    /**
     * Called with the row's item on each tap of the delete icon; the item may be null.
     */
    abstract fun onDeleteClicked(item: RedisShoppingCat?)
}
