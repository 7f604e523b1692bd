/*
 * Pads the root view's bottom by the keyboard height while the keyboard shows and resets it to 0
 * when hidden, skipping a null binding.
 */
package app.ui.listeners2

import app.binding.EnterpriseEditBinding
import app.keyboard.KeyboardListener
import com.lanmetor.warehouse.ui.mine.EnterpriseEditActivity

/**
 * 键盘弹起时调整根布局底部内边距。
 */
class KeyboardPaddingListener(val activity: EnterpriseEditActivity) : KeyboardListener {

    override fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int) {
        (activity.binding as EnterpriseEditBinding?)?.root?.let { root ->
            val bottom = if (isVisible) keyboardHeight else 0
            // Left, top and right padding are overwritten with 0.
            root.setPadding(0, 0, 0, bottom)
        }
    }
}
