/*
 * Delivers two nullable strings, a key and a value, in one call.
 */
package app.callback

/**
 * 传递一对文本数据给到回调接受者的回调
 */
interface PairCallback {
    fun onValuesChosen(key: String?, value: String?)
}
