/*
 * Binds goods rows for a delegate-based list, rebuilding the row binding from the holder's item
 * view on each bind. Every non-null row gets a striped background. Goods items also get a checkbox
 * tied to the bean's userChoose flag, name, specification and warehouse text, and a clickable
 * place area built from this adapter and the row position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.GoodsRowBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder
import util.onClick
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.GoodsItemBean
import com.lanmetor.warehouse.entity.RefreshBean

class GoodsAdapter(context: Context) : BaseItemDelegate(context) {
    var selectionListener: SelectionListener? = null

    override fun createView(parent: ViewGroup): View {
        return GoodsRowBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.commodity_item_layout, parent, false)
        ).root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val binding = GoodsRowBinding.bind(holder.itemView)
        if (bean == null) {
            return
        }
        // Alternate row background
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                context, if (position % 2 == 0) {
                    R.color.cf5f7
                } else {
                    R.color.white
                }
            )
        )
        if (bean !is GoodsItemBean) {
            return
        }
        // The listener is replaced before isChecked is assigned. If a recycled checkbox's state
        // differs, that assignment reaches this bean's listener rather than a previous row's.
        binding.checkbox.setOnCheckedChangeListener(CheckChangeListener(bean, this, 0))
        binding.checkbox.isChecked = bean.userChoose
        binding.nameText.text = bean.goodsName ?: ""
        // Tapping the name flips the checkbox, so it goes through the same change listener as a
        // direct tap.
        binding.nameText.onClick {
            binding.checkbox.isChecked = !bean.userChoose
        }
        binding.specificationText.text = bean.specificationNames ?: ""
        binding.warehouseText.text = bean.warehouseName ?: ""
        binding.placeView.setOnClickListener(ItemClickListener(this, position, 1))
    }
}
