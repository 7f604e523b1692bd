/*
 * Iterates a SparseArray's values by position with valueAt, from 0 up to size() minus one.
 */
package collections

import android.util.SparseArray

/**
 * 按下标依次遍历 SparseArray 中的值，不支持 remove
 */
fun <T> SparseArray<T>.iterator(): Iterator<T> {
    return object : Iterator<T> {
        var index = 0
        override fun hasNext() = index < size()
        override fun next(): T = valueAt(index++)
    }
}
