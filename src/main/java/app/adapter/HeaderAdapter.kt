/*
 * Fixed five-row RecyclerView adapter whose rows take one of three layouts, chosen by view type
 * and nestedMode. Creation and binding make the same choice, and the binding casts depend on that.
 * With nestedMode false, rows other than type 1 use the image layout, with the image shown only
 * when headerVisible is set. A tap on such a row reports its position to itemListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BindingViewHolder
import app.binding.ImageBinding
import app.binding.SwitchableViewBinding
import app.binding.TwoRecyclerBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanmetor.warehouse.R

class HeaderAdapter(val context: Context) : RecyclerView.Adapter<BindingViewHolder<*>>() {
    var itemListener: OnItemClickListener? = null
    /**
     * Chosen in both onCreateViewHolder and onBindViewHolder. If the two disagree, the binding
     * cast during bind fails.
     */
    val nestedMode = false
    /**
     * Controls whether the image in the image layout is visible.
     */
    val headerVisible = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val view = when (viewType) {
            1 -> SwitchableViewBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_side_header_layout, parent, false)
            )

            else -> {
                if (nestedMode) {
                    TwoRecyclerBinding.bind(
                        LayoutInflater.from(context).inflate(R.layout.recycler_view_layout, parent, false)
                    )

                } else {
                    ImageBinding.bind(
                        LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
                    )
                }
            }
        }
        return BindingViewHolder(view)
    }

    /**
     * The row count is constant at five and does not depend on any data.
     */
    override fun getItemCount(): Int = 5

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Rows other than type 1 are bound; type-1 rows keep whatever the inflated layout shows.
        if (getItemViewType(position) != 1) {
            if (nestedMode) {
                (holder.binding as TwoRecyclerBinding).firstList.apply {
                    // A new flexbox layout manager and nested adapter are created on every bind.
                    layoutManager = FlexboxLayoutManager(context)
                    adapter = CommodityUnitAdapter2(context)
                }
            } else {
                val view = holder.binding as ImageBinding
                view.image.visibility = if (headerVisible) View.VISIBLE else View.GONE
                view.root.setOnClickListener {
                    // The position captured when the row was bound is the one reported.
                    itemListener?.onItemClick(position)
                }
            }

        }
    }
}
