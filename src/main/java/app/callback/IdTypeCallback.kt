/*
 * Passes a nullable Number id, an Int type and a nullable name.
 */
package app.callback

/**
 * 通过三个参数传递给回调接受者的回调
 */
interface IdTypeCallback {
    fun onItemSelected(id: Number?, type: Int, name: String?)
}
