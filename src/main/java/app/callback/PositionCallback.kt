/*
 * Hands an implementer one selected Int index through a single method.
 */
package app.callback

/**
 * 通过下标位置传递给回调接受者的 一个参数回调
 */
interface PositionCallback {
    fun onPositionSelected(selectedIndex: Int)
}
