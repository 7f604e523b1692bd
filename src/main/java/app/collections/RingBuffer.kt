package app.collections

/**
 * Fixed-capacity circular storage: [head] is the slot of the first element and [count] elements
 * follow it, wrapping past the end of [elements].
 */
class RingBuffer<E>(capacity: Int) : CircularBufferList<E>() {
    val elements: Array<Any?> = arrayOfNulls(capacity)
    var head: Int = 0
    var count: Int = 0

    /** The slot that the logical position [index] (counted from slot 0) falls on. */
    fun physicalIndex(index: Int): Int = index % elements.size

    /** The slot after [index], wrapping to 0. */
    fun nextIndex(index: Int): Int = physicalIndex(index + 1)

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        if (index !in 0 until count) throw IndexOutOfBoundsException("index: $index, size: $count")
        return elements[physicalIndex(head + index)] as E
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): E {
        if (count == 0) throw NoSuchElementException("List is empty.")
        val element = elements[head]
        elements[head] = null
        head = nextIndex(head)
        count--
        return element as E
    }

    @Suppress("UNCHECKED_CAST")
    fun removeLast(): E {
        if (count == 0) throw NoSuchElementException("List is empty.")
        val tail = physicalIndex(head + count - 1)
        val element = elements[tail]
        elements[tail] = null
        count--
        return element as E
    }
}
