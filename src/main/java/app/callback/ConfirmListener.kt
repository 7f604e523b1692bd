package app.callback

import android.view.View

/**
 * 通过 View 传递确认消息 回调
 */
interface ConfirmListener {
    /**
     * Receives the view that triggered confirmation, so receivers can tell sources apart.
     */
    fun onConfirm(view: View)
}
