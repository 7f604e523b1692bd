/*
 * Binds goods items into card rows with an image and the goods name, marking the text selected for
 * items the user chose; the divider is always hidden.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.CardBinding
import util.dp
import app.util.loadImage
import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.GoodsItemBean

class GoodsItemAdapter(context: Context): BaseListAdapter<Any>(context) {

    /**
     * Every row shares this value. Setting it does not rebind rows already on screen, so their
     * images change only when the adapter binds them again.
     */
    var commodityType: CommodityTypeBean? = null

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return CardBinding.inflate(LayoutInflater.from(context), parent)
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val listItem = item as GoodsItemBean?
        (holder.binding as CardBinding).apply {
            divider.visibility = View.GONE
            image.visibility = View.VISIBLE
            // A null item clears the name and the selection.
            textValue.isSelected = listItem?.userChoose ?: false
            textValue.text = listItem?.goodsName ?: ""
            // Every row shows the same image, the typeImg of commodityType. With no type set, no
            // image is loaded, but the image stays visible.
            commodityType?.let {
                // Each image load is sized by 35.dp.
                val size = 35.dp
                image.loadImage(context, it.typeImg, size = size)
            }
        }
    }

}
