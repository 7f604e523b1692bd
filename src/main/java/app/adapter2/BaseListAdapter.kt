/*
 * Base RecyclerView adapter that holds a list of items, replaces it with a new copy on each
 * change, and leaves view creation and binding to subclasses. onCreateViewHolder wraps the
 * subclass's createBinding in a BindingViewHolder whose clicks forward the holder's position to
 * listener.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.OnItemClickListener
import util.onClick

abstract class BaseListAdapter<E>(val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<*>>() {
    /**
     * The setter gets a different JVM name so it does not clash with setItems, which also
     * notifies.
     */
    var items: List<E>? = null
        @JvmName("assignItems") set
    var listener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun getItem(i: Int): E? {
        // Out-of-range indices, including negative ones, return null instead of throwing.
        return if (i in 0 until itemCount) {
            items?.get(i)
        } else null
    }

    // Removes from a copy of the list; only notifies when asked to.
    fun removeAt(position: Int, isNotify: Boolean = false) {
        // A position outside the list throws from the copy's removeAt.
        items = items?.toMutableList()?.apply { removeAt(position) }
        if (isNotify) {
            notifyDataSetChanged()
        }
    }


    fun add(item: E) {
        val list = items?.toMutableList() ?: mutableListOf()
        list.add(item)
        setItems(list)
    }

    fun addAll(item: List<E>) {
        val list = items?.toMutableList() ?: mutableListOf()
        list.addAll(item)
        setItems(list)
    }

    fun setItems(items: List<E>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun submitNonNullItems(list: List<E?>?) {
        val result = arrayListOf<E>()
        // Null entries are dropped, and a null list leaves the adapter empty.
        list?.forEach { if (it != null) result.add(it) }
        items = result
        notifyDataSetChanged()
    }

    abstract fun createBinding(parent: ViewGroup): ViewBinding
    final override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // A position past the end of the list binds a null item instead of throwing.
        bindItem(holder, if ((items?.size ?: 0) > position) items?.get(position) else null, position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val holder = BindingViewHolder(createBinding(parent))
        // The position is read when the click happens, so it follows later moves; it can be
        // NO_POSITION (-1) once the holder is detached from the data.
        holder.itemView.onClick {
            if (this@BaseListAdapter.listener != null) this@BaseListAdapter.listener!!.onItemClick(
                holder.adapterPosition
            )
        }
        return holder
    }

    abstract fun bindItem(holder: BindingViewHolder<*>, item: E?, position: Int)
}
