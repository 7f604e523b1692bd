/*
 * Single-method interface that hands its implementer one Boolean value.
 */
package app.callback

/**
 * 以布尔值传递给回调接受者的回调
 */
interface BooleanCallback {
    fun onToggled(trigger: Boolean)
}
