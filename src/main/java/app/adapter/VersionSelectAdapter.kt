/*
 * Shows a single-selection list of enterprise versions (viewType 0) or price options (any other
 * viewType). selectedPosition marks the chosen row, which gets a blue background, a visible icon
 * and white text, while the other rows get a light background and dark text. Binding the selected
 * row calls the matching abstract callback, so subclasses receive the selected item.
 * setSelectedPosition stores the new index and rebinds every row, which moves the highlight and
 * fires the callback again.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.VersionDataItemBinding
import app.binding.VersionItemBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.EnterpriseVersion
import com.lanmetor.warehouse.apis.VersionData

abstract class VersionSelectAdapter(context: Context, val viewType: Int) :
    BaseListAdapter<Any>(context) {
    /**
     * This field starts at 0, so the first row is highlighted and reported before any click.
     */
    @JvmField
    var selectedPosition = 0

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_version, parent, false)
                VersionItemBinding.bind(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_vip_price, parent, false)
                VersionDataItemBinding.bind(view)
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder<*>, value: Any?, position: Int) {
        when (viewType) {
            0 -> {
                val enterpriseVersion = value as EnterpriseVersion?
                val binding = holder.binding as VersionItemBinding? ?: return
                // Version rows pass the code 3 to ItemClickHandler2.
                binding.root.setOnClickListener(ItemClickHandler2(this, position, 3))
                if (selectedPosition == position) {
                    binding.root.setBackgroundResource(R.drawable.shape_blue_radius)
                    // The callback runs on each bind of the selected row, including rebinds after
                    // scrolling or notifyDataSetChanged, so it can fire many times for the same
                    // item.
                    onEnterpriseVersionSelected(enterpriseVersion)
                } else {
                    binding.root.setBackgroundResource(R.drawable.shape_radius_f8)
                }
                applyNameColor(binding.name, position)
                binding.icon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
                binding.name.text = enterpriseVersion?.name
            }

            else -> {
                val data = value as VersionData?
                val binding = holder.binding as VersionDataItemBinding? ?: return
                // Price rows listen on the card view instead of the root, passing the code 4 to
                // RowClickListener.
                binding.cardView.setOnClickListener(RowClickListener(this, position, 4))
                if (selectedPosition == position) {
                    binding.cardView.setBackgroundResource(R.drawable.shape_blue_radius)
                    onVersionDataSelected(data)
                } else {
                    binding.cardView.setBackgroundResource(R.drawable.shape_radius_f8)
                }

                // A missing giveNumber counts as 0, which hides the bonus text; for example, 3
                // shows the bonus text with 3 months.
                val give = data?.giveNumber ?: 0
                binding.tvExtra.visibility = if (give != 0) View.VISIBLE else View.GONE
                binding.tvExtra.text = "首购赠送${give}个月"
                binding.icon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
                binding.subName.text = "￥${data?.price}"
                binding.des.text = data?.des
                binding.name.text = data?.name
                applyNameColor(binding.name, position)
                applyNameColor(binding.subName, position)
                // The description turns white when selected and uses c99 otherwise, which is
                // lighter than the c33 set by applyNameColor.
                binding.des.setTextColor(ContextCompat.getColor(context,
                    (if (selectedPosition == position) R.color.white else R.color.c99)))
            }
        }
    }

    /**
     * Sets the text colour from selection: white on the selected row and c33 on every other row.
     */
    fun applyNameColor(view: TextView, position: Int) {
        view.setTextColor(
            ContextCompat.getColor(context, (if (selectedPosition == position) R.color.white else R.color.c33)))
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old row loses its highlight and the new row's
     * callback fires.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    abstract fun onEnterpriseVersionSelected(enterpriseVersion: EnterpriseVersion?)

    abstract fun onVersionDataSelected(data: VersionData?)
}
