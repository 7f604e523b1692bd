/*
 * Binds a pending order into a checkbox row. The checkbox mirrors the bean's userChoose flag, and
 * the row shows the client name and phone and the create date. Only the first goods entry of the
 * order is summarized. Taps on the third text go to pendingListener with the row position.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CheckboxItemBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import util.formatNumber
import com.lanmetor.warehouse.entity.PendingBean
import com.lanmetor.warehouse.entity.RefreshBean

@SuppressLint("SetTextI18n")
class PendingItemDelegate(context: Context): BaseItemDelegate(context) {

    var pendingListener: PendingActionListener? = null

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131427596, parent, false)
        return CheckboxItemBinding.bind(view).root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val itemBinding = CheckboxItemBinding.bind(holder.itemView)
        if (bean is PendingBean) {
            itemBinding.checkbox.isChecked = bean.userChoose
            itemBinding.fifthText.text = "${bean.clientName ?: ""} ${bean.clientPhoned ?: ""}"
            itemBinding.firstText.text = bean.createDate ?: ""
            val carSize = bean.goodsVoList?.size ?: 0
            // The extra text view appears only when the order holds two or more goods.
            itemBinding.secondTextView.visibility = if (carSize > 1) View.VISIBLE else View.GONE
            // With a null or empty goods list, the name, quantity and price views are not set
            // here.
            if (!bean.goodsVoList.isNullOrEmpty()) {
                val aBean = bean.goodsVoList?.firstOrNull()
                val name = aBean?.goodsName ?: ""
                itemBinding.firstTextView.text = name
                // sellUnit 1 shows the first number and unit; any other value, such as 2, shows
                // the second pair.
                val isFirstUnit = aBean?.sellUnit == 1
                itemBinding.secondText.text = if (isFirstUnit)
                    "${aBean?.firstNumber.formatNumber()} ${aBean?.firstUnit ?: ""}"
                else "${aBean?.secondNumber.formatNumber()} ${aBean?.secondUnit ?: ""}"
                itemBinding.titleView.text = aBean?.price.formatNumber()
            }
        }
        // This listener is set for every bean, including null ones.
        itemBinding.thirdText.setOnClickListener { pendingListener?.onItemClicked(position) }
    }

}
