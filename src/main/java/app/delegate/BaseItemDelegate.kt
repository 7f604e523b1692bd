package app.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.OnItemClickListener
import app.adapter2.BindingViewHolder
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.RefreshBean
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The list adapter that RefreshRecyclerView drives (imported as app.delegate, app.refresh, app.adapter2
 * and refresh.BaseItemDelegate; base/app.adapter.base.BaseRefreshAdapter is the same class). Rows follow RefreshBean.refreshViewType: 0 is a data row, 1 the
 * load-more row that asks loadMoreListener for the next page once, 2 a footer.
 */
abstract class BaseItemDelegate(val context: Context) : RecyclerView.Adapter<BindingViewHolder<*>>() {
    var items: MutableList<RefreshBean>? = null
    val dataList: List<RefreshBean>? get() = items
    var loadMoreListener: (() -> Unit)? = null
    val footerShowing = AtomicBoolean(false)
    @JvmField
    var listener: OnItemClickListener? = null
    var itemClickListener: ((Int) -> Unit)? = null

    abstract fun createView(parent: ViewGroup): View
    abstract fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int)
    open fun createPlainView(parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.refresh_item_load_more_layout, parent, false)
    open fun createFooterView(parent: ViewGroup): View = createView(parent)
    open fun bindFooter(holder: BindingViewHolder<*>, bean: RefreshBean) {}

    fun onItemClick(position: Int) {
        itemClickListener?.invoke(position)
        // Screens hand their row handler on as listener (e.g. CostFragment, CreditInfoActivity).
        listener?.onItemClick(position)
    }

    fun submitList(list: List<RefreshBean>) {
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    // Only a bare RefreshBean is the load-more row; a data bean built by its no-argument constructor also carries type 1.
    override fun getItemViewType(position: Int): Int =
        items?.get(position)?.let { if (it.refreshViewType == 1 && it.javaClass != RefreshBean::class.java) 0 else it.refreshViewType } ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val view = when (viewType) {
            1 -> createPlainView(parent)
            2 -> createFooterView(parent)
            else -> createView(parent)
        }
        // A row's tap goes to itemClickListener and listener (the adapters' dispatchers); a row that
        // sets its own listener in bind replaces this one.
        return BindingViewHolder(ViewBinding { view }).also { holder ->
            view.setOnClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { onItemClick(it) } }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val bean = items?.get(position)
        when (getItemViewType(position)) {
            1 -> if (footerShowing.compareAndSet(false, true)) loadMoreListener?.invoke()
            2 -> bindFooter(holder, bean!!)
            else -> bindViewHolder(holder, bean, position)
        }
    }
}
