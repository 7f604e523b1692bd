/*
 * Shows each MineFeatureType as an icon with its title, using BaseListAdapter's createBinding and
 * bindItem pair.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.LinearImageTextBinding
import com.lanmetor.warehouse.entity.MineFeatureType
import androidx.viewbinding.ViewBinding

class MineFeatureAdapter(context: Context) : BaseListAdapter<MineFeatureType>(context) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return LinearImageTextBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: MineFeatureType?, position: Int) {
        val item = item ?: return
        // The cast holds because createBinding in this adapter always returns a
        // LinearImageTextBinding.
        val resHolder = holder.binding as LinearImageTextBinding
        // item.icon is used as a drawable resource id, resolved against the adapter's context.
        resHolder.image.setImageDrawable(ContextCompat.getDrawable(context, item.icon))
        resHolder.text.text = item.title
    }
}
