/*
 * Delivers one nullable string to whichever object implements it.
 */
package app.callback

/**
 * 传递文本数据给到回调接受者的回调
 */
interface TextInputCallback {
    fun onTextEntered(text: String?)
}
