package app.keyboard

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Number keyboard shown at the bottom of the screen for the input handed to [onFocus]: digit and
 * point keys type into that input at its cursor, the delete key removes the character before the
 * cursor, and the confirm key closes the keyboard and tells [confirmListener].
 */
class DialogBuilder(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var confirmListener: OnConfirmListener? = null

    var keyboardListener: KeyboardListener? = null

    /** The input the keys type into; null until [onFocus]. */
    private var target: EditText? = null

    /** The key grid: rows 1-3, 4-6, 7-9, then point, 0, delete, and a confirm row. */
    val panel: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf(".", "0", DELETE), listOf(CONFIRM))
            .forEach { row ->
                addView(LinearLayout(context).apply {
                    row.forEach { key -> addView(keyView(key), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
                })
            }
    }

    init {
        setContentView(panel)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The screen behind stays usable, so another input can be picked while the keyboard shows.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setOnDismissListener { notifyPanelVisibility(false) }
    }

    /** Makes [edit] the input the keys type into (the system keyboard stays closed) and shows the keyboard. */
    fun onFocus(edit: EditText) {
        target = edit
        edit.showSoftInputOnFocus = false
        if (!isShowing) {
            show()
            panel.post { notifyPanelVisibility(true) }
        }
    }

    /** Tells [keyboardListener] the keyboard opened (with its height) or closed (height 0). */
    fun notifyPanelVisibility(shown: Boolean) {
        keyboardListener?.onKeyboardVisibilityChanged(shown, if (shown) panel.height else 0)
    }

    private fun keyView(key: String) = TextView(context).apply {
        text = key
        gravity = Gravity.CENTER
        textSize = 20f
        setPadding(0, 30, 0, 30)
        setOnClickListener { press(key) }
    }

    private fun press(key: String) {
        if (key == CONFIRM) {
            dismiss()
            confirmListener?.onConfirm()
            return
        }
        val edit = target ?: return
        val text = edit.text ?: return
        val start = edit.selectionStart.coerceAtLeast(0)
        val end = edit.selectionEnd.coerceAtLeast(start)
        if (key == DELETE) {
            if (end > start) text.delete(start, end) else if (start > 0) text.delete(start - 1, start)
        } else {
            // The input's own filters (e.g. DecimalInputFilter) still apply to the typed key.
            text.replace(start, end, key)
        }
    }

    private companion object {
        const val DELETE = "⌫"
        const val CONFIRM = "确定"
    }
}
