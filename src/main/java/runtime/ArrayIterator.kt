/*
 * Iterates an array front to back by advancing a single index.
 */
package runtime

import markers.IteratorMarker
import java.util.NoSuchElementException

internal class ArrayIterator<T>(private val array: Array<T>) : Iterator<T>, IteratorMarker {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index at the array size, so hasNext stays false after a
            // failed next.
            index -= 1
            throw NoSuchElementException(e.message)
        }
    }
}
