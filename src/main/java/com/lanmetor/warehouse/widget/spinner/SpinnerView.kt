/*
 * A single-line text view that works as a drop-down list. A click shows a PopupWindow holding the
 * binding's RecyclerView below the view, and a second click or dismissPopup closes it. The list's
 * adapter must implement Selectable. bindItems builds a SpinnerLabelAdapter for strings,
 * bindAdapter accepts any Selectable adapter, and both then send each selection's position and
 * item to an OnItemSelectListener. Opening and closing share lastClickTime, so an action less than
 * 150 ms after the last accepted one is ignored. updateArrow swaps the right-hand arrow and the
 * text colours to match isExpanded.
 */
package com.lanmetor.warehouse.widget.spinner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SpinnerAdapter
import app.adapter.SpinnerLabelAdapter
import app.decoration.SelectionListener
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.widget.NormalTextView
import app.binding.FramePairRecyclerBinding
import app.widget.OnItemSelectListener
import spinner.Selectable

class SpinnerView(context: Context, attrs: AttributeSet?) : NormalTextView(context, attrs) {

    /**
     * Timestamp of the last accepted open or close, shared by the click handler and dismissPopup.
     */
    private var lastClickTime: Long = 0
    private var isExpanded = false
    /**
     * The original colours and arrow are captured once in updateArrow so they can be restored on
     * collapse.
     */
    private var textColor: Int? = null
    private var hintTextColor: Int? = null
    private var arrowDrawable: Drawable? = null
    private var expandedArrowDrawable: Drawable? = null

    @JvmField
    val binding: FramePairRecyclerBinding
    @JvmField
    var popupWindow: PopupWindow? = null


    init {
        binding = FramePairRecyclerBinding.inflate(LayoutInflater.from(context))

        // Width matches the parent. Height is recalculated by getSpinnerHeight on every show.
        popupWindow = PopupWindow(
            this.binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setSingleLine()
        maxLines = 1;
        this.setOnClickListener {
            val spinnerRecyclerView = getSpinnerRecyclerView()
            // With no adapter a click does nothing. With an empty adapter it goes to dismissPopup,
            // which only closes when expanded.
            if (spinnerRecyclerView.adapter != null) {
                val count = spinnerRecyclerView.adapter!!.itemCount
                if (!isExpanded && count > 0) {
                    val show = {
                        popupWindow?.let { popup ->
                            popup.height = getSpinnerHeight()
                            popup.showAsDropDown(this, 0, 0)
                        }
                        isExpanded = true
                        updateArrow()
                    }
                    // clicks within 150 ms of the previous one are ignored
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 150) {
                        lastClickTime = currentTime
                        show()
                    }
                } else {
                    dismissPopup()
                }
            }
        }
        filters = arrayOf<InputFilter>(EllipsizeFilter())

    }




    private fun updateArrow() {

        if (arrowDrawable == null) {
            val compoundDrawables = compoundDrawables
            // Index 2 of compoundDrawables is the right-hand drawable. If there is none, this
            // capture is retried on each call and neither arrow nor colours ever change.
            arrowDrawable = compoundDrawables[2]
            textColor = currentTextColor
            hintTextColor = currentHintTextColor
        }

        if (arrowDrawable == null) {
            return
        }

        if (expandedArrowDrawable == null) {
            expandedArrowDrawable = ContextCompat.getDrawable(context, R.drawable.arrow_down)
            val expandedArrowDrawable = expandedArrowDrawable
            if (arrowDrawable != null && expandedArrowDrawable != null) {
                // setCompoundDrawables uses the drawable's bounds as given, so the expanded arrow
                // is sized to match the original.
                expandedArrowDrawable.setBounds(
                    0, 0, arrowDrawable!!.intrinsicWidth, arrowDrawable!!.intrinsicHeight
                )
            }
        }

        if (isExpanded) {
            setTextColor(ContextCompat.getColor(context, R.color.c2f))
            setHintTextColor(ContextCompat.getColor(context, R.color.c2f))
            setCompoundDrawables(null, null, expandedArrowDrawable, null)
        } else {
            textColor?.let { setTextColor(it) }
            hintTextColor?.let { setHintTextColor(it) }
            setCompoundDrawables(null, null, arrowDrawable, null)
        }
    }

    private fun getSpinnerHeight(): Int {
        val itemCount = getSpinnerRecyclerView().adapter?.itemCount ?: 0
        // One dp46 row per item, capped at half the screen height. For example, with 138 px rows
        // on a 1920 px screen, 5 items give 690 px and 10 items give 960 px.
        val spinnerHeight = resources.getDimensionPixelSize(R.dimen.dp46) * itemCount
        val maxHeight = context.resources.displayMetrics.heightPixels.toFloat() / 2.0f

        return if (spinnerHeight > maxHeight) {
            maxHeight.toInt()
        } else {
            spinnerHeight
        }
    }


    fun setItems(list: List<String>) {
        // Reuses the current adapter when there is one; otherwise a SpinnerLabelAdapter is created
        // and attached before the strings are set.
        var adapter = getSpinnerRecyclerView().adapter as Selectable<String>?
        if (adapter == null) {
            adapter = SpinnerLabelAdapter(this, 3)
        }

        if (adapter is RecyclerView.Adapter<*>) {
            getSpinnerRecyclerView().adapter = adapter
            adapter.setItems(list)
        }
    }


    /**
     * Does nothing when no adapter is attached. On selection the item is read from the adapter's
     * items, so the adapter must also be a SpinnerAdapter.
     */
    private fun <T> setOnSpinnerItemSelectedListener(onItemSelectListener: OnItemSelectListener<T>) {
        val baseAdapter = getSpinnerRecyclerView().adapter
        if (baseAdapter != null) {
            val spinnerAdapter = baseAdapter as Selectable<T>
            spinnerAdapter.setSelectionListener(object : SelectionListener {
                override fun onSelected(position: Int) {
                    onItemSelectListener.onItemSelected(position, (baseAdapter as SpinnerAdapter<T>).items[position])
                }
            })
        }
    }

    private fun <T> setSpinnerAdapter(selectable: Selectable<T>) {
        // A Selectable that is not a RecyclerView.Adapter is ignored, and the previous adapter
        // stays.
        if (selectable is RecyclerView.Adapter<*>) {

            getSpinnerRecyclerView().adapter = selectable
        }
    }

    fun <T : OnItemSelectListener<String>> bindItems(items: List<String>, listener: T) {
        // setItems must come first so the listener is attached to the adapter it creates.
        setItems(items)
        setOnSpinnerItemSelectedListener(listener)
    }

    fun <V, T : OnItemSelectListener<V>> bindAdapter(adapter: Selectable<V>, listener: T) {
        setSpinnerAdapter(adapter)
        setOnSpinnerItemSelectedListener(listener)
    }


    fun dismissPopup() {

        val dismissAction = {
            if (isExpanded) {
                popupWindow?.dismiss()
                isExpanded = false
                updateArrow()
            }
        }

        // lastClickTime is updated even when nothing is open, so an open click within 150 ms after
        // this call is ignored.
        val current = System.currentTimeMillis()
        if (current - lastClickTime > 150) {
            lastClickTime = current
            dismissAction.invoke()
        }

    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Posted so the first arrow and colour capture runs after inflation has applied the XML
        // attributes.
        this.post {
            updateArrow()
        }
    }


    private fun getSpinnerRecyclerView(): RecyclerView {
        return this.binding.list
    }

    // shortens text longer than six characters to its first five followed by "..."
    private class EllipsizeFilter() : InputFilter {

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // The whole inserted text is measured. For example, "ABCDEFGH" becomes "ABCDE..."
            // while "ABCDEF" passes unchanged.
            return if ((source?.length ?: 0) > 6) {
                val maxIndex = 5
                (source.toString().substring(0, maxIndex) + "...")
            } else source
                ?: ""
        }


    }
}
