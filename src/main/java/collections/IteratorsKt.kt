package collections

import android.util.SparseArray as IndexedList

/**
 * 按下标依次遍历 IndexedList 中的值，不支持 remove
 */
fun <T> IndexedList<T>.iterator(): Iterator<T> {
    // Each next() reads valueAt at the current index and then advances it; calling next() past the
    // end goes straight to valueAt.
    return object : Iterator<T> {
        var index = 0
        /**
         * size() is read again on every call, so items added during iteration are still reached.
         */
        override fun hasNext() = index < size()
        override fun next(): T = valueAt(index++)
    }
}
