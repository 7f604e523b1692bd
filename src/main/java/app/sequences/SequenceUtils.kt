/*
 * Copies every element, in iteration order, into a new ArrayList.
 */
package app.sequences

fun <T> Sequence<T>.toList(): List<T> {
    val list = ArrayList<T>()
    for (item in this) {
        list.add(item)
    }
    return list
}
