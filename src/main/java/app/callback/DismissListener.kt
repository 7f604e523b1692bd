/*
 * Parameterless notification; implementers receive the call but no data.
 */
package app.callback

/**
 * 关闭时通知回调接受者的回调
 */
interface DismissListener {
    fun onDismiss()
}
