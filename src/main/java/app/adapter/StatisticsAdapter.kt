/*
 * Binds one of three statistics result types into the same detail row, choosing fields by the
 * item's runtime type. Goods results show a specification subtitle and a count with its unit; the
 * other two types hide the subtitle and show a bare count. In every case priceView gets the name,
 * quantityView the profit and statusView the total amount, both money values formatted to two
 * decimals.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemDetailBinding
import util.formatNumber
import util.formatTwoDecimals
import com.lanmetor.warehouse.apis.CustomerStatisticsResult
import com.lanmetor.warehouse.apis.GoodsStatisticsResult
import com.lanmetor.warehouse.apis.StatisticsResult
import com.lanmetor.warehouse.entity.RefreshBean
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder

class StatisticsAdapter(context: Context) : BaseItemDelegate(context) {
    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BindingViewHolder<*>, item: RefreshBean?, position: Int) {
        val bind = ItemDetailBinding.bind(holder.itemView)
        // The click is wired before the type check, so even a null item's row reports its
        // position.
        bind.root.setOnClickListener { onItemClick(position) }
        when (item) {
            // A null item leaves the recycled row's previous text and subtitle visibility
            // untouched.
            null -> {}

            is GoodsStatisticsResult -> {
                bind.subtitleView.visibility = View.VISIBLE
                bind.subtitleView.text = item.specification ?: ""
                bind.priceView.text = item.name ?: ""
                bind.titleView.text = "${item.count.formatNumber()}${item.unit ?: ""}"
                bind.quantityView.text = item.profit.formatTwoDecimals()
                bind.statusView.text = item.totalAmount.formatTwoDecimals()
            }

            is StatisticsResult -> {
                bind.subtitleView.visibility = View.GONE
                bind.priceView.text = item.name
                bind.titleView.text = "${item.count}"
                bind.quantityView.text = item.profit.formatTwoDecimals()
                bind.statusView.text = item.totalAmount.formatTwoDecimals()
            }

            else -> {
                // Any non-null item that is neither of the earlier types must be a
                // CustomerStatisticsResult; the cast throws ClassCastException otherwise.
                val result = item as CustomerStatisticsResult
                bind.subtitleView.visibility = View.GONE
                bind.priceView.text = result.name
                bind.titleView.text = "${result.count}"
                bind.quantityView.text = result.profit.formatTwoDecimals()
                bind.statusView.text = result.totalAmount.formatTwoDecimals()
            }
        }
    }

    override fun createView(parent: ViewGroup): View {
        val binding = ItemDetailBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
