/*
 * Supplies index removal and size for a list whose storage is a RingBuffer, reaching the buffer's
 * count, head and elements by casting itself to RingBuffer<E>. removeAt passes the two end
 * positions to removeFirst or removeLast. For any other position it closes the gap by shifting
 * whichever side is shorter, including the case where that side wraps past the end of the array.
 */
package app.collections

import app.markers.BufferCollection
import java.util.AbstractList

/**
 * Base list type whose element removal and size are served by the backing [RingBuffer].
 */
abstract class CircularBufferList<E> : AbstractList<E>(), BufferCollection {
    @Suppress("UNCHECKED_CAST")
    override fun removeAt(index: Int): E = (this as RingBuffer<E>).run {
        val s = count
        // Accepted indices run from 0 to count-1, so with count 3, index 3 or -1 throws.
        if (index !in 0 until s) throw IndexOutOfBoundsException("index: $index, size: $s")
        when (index) {
            lastIndex -> removeLast()
            0 -> removeFirst()
            else -> {
                val internalIndex = physicalIndex(head + index)
                val removedElement = elements[internalIndex]
                // In the front half, earlier elements shift one slot right and head advances; with
                // count 10, index 3 moves three elements instead of six.
                if (index < (count ushr 1)) {
                    if (internalIndex >= head) {
                        elements.copyInto(elements, head + 1, head, internalIndex)
                    } else {
                        elements.copyInto(elements, 1, 0, internalIndex)
                        // When the front side wraps, the element in the array's final slot carries
                        // over into slot 0 before the head segment shifts.
                        elements[0] = elements[elements.lastIndex]
                        elements.copyInto(elements, head + 1, head, elements.lastIndex)
                    }
                    // The vacated slot is cleared so the array keeps no stale reference.
                    elements[head] = null
                    head = nextIndex(head)
                } else {
                    val tail = physicalIndex(head + lastIndex)
                    if (internalIndex <= tail) {
                        elements.copyInto(elements, internalIndex, internalIndex + 1, tail + 1)
                    } else {
                        elements.copyInto(
                            elements,
                            internalIndex,
                            internalIndex + 1,
                            elements.size
                        )
                        elements[elements.lastIndex] = elements[0]
                        elements.copyInto(elements, 0, 1, tail + 1)
                    }
                    elements[tail] = null
                }
                count--
                removedElement as E
            }
        }
    }

    // Query operations

    override val size: Int get() = (this as RingBuffer<E>).count
}
