/*
 * Base adapter for a spinner's popup list, where subclasses supply only the row text and this
 * class tracks one selected position. setItems replaces the list and selects the first entry. A
 * row tap reports its position to selectionListener, moves the selection, redraws all rows and
 * closes the popup through the owning SpinnerView.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RootLayoutBinding
import app.decoration.SelectionListener
import com.lanmetor.warehouse.widget.spinner.SpinnerView
import spinner.Selectable

abstract class SpinnerAdapter<T>(
    sView: SpinnerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Selectable<T> {
    val spinnerView: SpinnerView = sView
    val items = ArrayList<T>()
    /**
     * This is -1 until setItems runs, then 0 even for an empty list, where no row matches it.
     */
    var selectedPosition: Int = -1
    var selectionListener: SelectionListener? = null
        /**
         * Outside code changes this only through setSelectionListener.
         */
        private set

    override fun setItems(itemList: List<T>) {
        items.clear()
        items.addAll(itemList)
        selectedPosition = 0
        notifyDataSetChanged()
    }

    abstract fun getItemText(item: T): String

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RootLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = SpinnerItemHolder(binding)
        holder.itemView.setOnClickListener {
            // The listener is called before selectedPosition changes, so during the callback it
            // still holds the previous choice.
            selectionListener?.onSelected(holder.absoluteAdapterPosition)
            selectedPosition = holder.absoluteAdapterPosition
            // A full redraw lets both the old and new rows update their highlight.
            notifyDataSetChanged()
            spinnerView.dismissPopup()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpinnerItemHolder
        val item = items[position]
        val text = getItemText(item)
        val isSelected = (selectedPosition == position)
            (viewHolder.binding.firstView as TextView).text = text
            viewHolder.binding.firstView.isSelected = isSelected
            // Unselected rows use INVISIBLE rather than GONE, so the second view keeps its space
            // and the row layout doesn't shift.
            viewHolder.binding.secondView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    override fun setSelectionListener(listener: SelectionListener?) {
        selectionListener = listener
    }
}
