/*
 * Binds SalesListBean orders into a bill row showing the time and staff, a goods summary, a money
 * amount and one status label. The constructor fixes whether the amount is debtMoney or
 * orderMoney. The mutable status and showCheck fields choose the status label for every row at its
 * next bind.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.BillItemBinding
import util.formatTwoDecimals
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.SalesListBean
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder

class SalesListAdapter : BaseItemDelegate {
    var status: Int? = null
    private val useDebtMoney: Boolean
    var showCheck = false

    /**
     * A call with only a context resolves to this constructor rather than the defaulted one, so
     * such lists show debtMoney.
     */
    constructor(context: Context) : super(context) {
        useDebtMoney = true
    }

    constructor(context: Context, useDebtMoney: Boolean = false) : super(context) {
        this.useDebtMoney = useDebtMoney
    }

    @Suppress("SpellCheckingInspection")
    override fun bindViewHolder(holder: BindingViewHolder<*>, item: RefreshBean?, position: Int) {
        val binding = BillItemBinding.bind(holder.itemView)
        // A tap on the order goes to the screen's item listener (records, split list, credit info).
        holder.itemView.setOnClickListener { listener?.onItemClick(position) }
        // The click listener is set first, so a row with a null or non-sales item stays clickable
        // but keeps its old text.
        if (item == null || item !is SalesListBean) {
            return
        }
        binding.infoText.text = "${item.orderTime ?: ""} ${item.staffName ?: item.staffPhone ?: ""}"
        var goodsName = ""
        // Null goods are skipped; later goods follow a slash with no space before the
        // specification, so two goods read "A 1kg/B2kg".
        item.goodsList?.forEach {
            if (it == null) {
                return@forEach
            }
            goodsName = if (goodsName.isEmpty()) {
                "${it.goodsName ?: ""} ${it.goodsSpecification ?: ""}"
            } else {
                "$goodsName/${it.goodsName ?: ""}${it.goodsSpecification ?: ""}"
            }
        }
        binding.goodsText.text = goodsName
        binding.moneyText.text = (
            if (useDebtMoney) item.debtMoney else item.orderMoney
        ).formatTwoDecimals()
        val statusText = binding.checkCommodity
        // showCheck wins over status and shows warehouse-split state: separateStatus 1 is pending
        // in the highlight colour, and anything else is shown as split, in grey.
        if (showCheck) {
            statusText.visibility = View.VISIBLE
            binding.checkCommodity.text = if (item.separateStatus == 1) "待分仓" else "已分仓"
            statusText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.separateStatus == 1) R.color.c2f else R.color.c99
                )
            )
        } else {
            statusText.text = if (status == 1) "现结" else "赊账"
            statusText.visibility = if (status == null) View.GONE else View.VISIBLE
            statusText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (status == 1) R.color.c2f else R.color.ceb
                )
            )
        }
    }

    override fun createView(parent: ViewGroup): View {
        val binding = BillItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
