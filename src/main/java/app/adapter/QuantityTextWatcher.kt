/*
 * Watches the quantity field of one order-detail row; each edit stores the parsed number in that
 * row's bean and refreshes the row's amount text.
 */
package app.adapter

import android.text.Editable
import android.text.TextWatcher
import app.adapter2.BindingViewHolder
import app.binding.OrderDetailItemBinding
import util.formatNumber
import com.lanmetor.warehouse.entity.OrderDetailBean
import java.math.BigDecimal

class QuantityTextWatcher(
    private val adapter: OrderDetailAdapter,
    private val position: Int,
    private val holder: BindingViewHolder<OrderDetailItemBinding>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val bean = adapter.getItem(position)
        // Unparseable text, such as an empty field, sets the quantity to null and leaves the
        // amount text at its last value.
        bean?.warehousingNumber = runCatching {
            BigDecimal(s.toString())
        }.getOrNull()
        if (bean?.warehousingNumber != null && bean.warehousingNumber.formatNumber() != "0") {
            holder.binding.amountText.text =
                (
                    bean.warehousingNumber?.let {
                        // The two numbers are multiplied as doubles: 3 with secondNumber 12 gives
                        // 36.0 before formatting, and a missing secondNumber counts as 0.
                        BigDecimal("${it.toDouble() * (bean.secondNumber?.toDouble() ?: 0.0)}")
                    }
                ).formatNumber() + (bean.secondUnit ?: "")
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
