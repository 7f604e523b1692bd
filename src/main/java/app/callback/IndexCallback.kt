/*
 * Hands an implementer a single Int index through one method.
 */
package app.callback

/**
 * 通过索引位置传递给回调接受者的一个参数回调
 */
interface IndexCallback {
    fun onIndexChanged(index: Int)
}
