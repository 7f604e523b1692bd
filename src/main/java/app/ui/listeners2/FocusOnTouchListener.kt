/*
 * Gives focus to the binding's inputField on every touch event, then passes the touched view to
 * listener.onFocus.
 */
package app.ui.listeners2

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.binding.EnterpriseEditBinding
import app.keyboard.DialogBuilder

/**
 * 触摸输入框时先让输入区域获取焦点，再把被触摸的输入框交给 [listener] 处理。
 */
class FocusOnTouchListener(
    val binding: EnterpriseEditBinding,
    val listener: DialogBuilder
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val inputLayout = binding.inputField
        inputLayout.requestFocus()
        // Throws ClassCastException unless the listener is attached to an EditText.
        val editText = v as EditText
        listener.onFocus(editText)
        // Returning false leaves the touch unconsumed.
        return false
    }
}
