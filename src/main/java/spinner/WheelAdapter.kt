package spinner

/**
 * The texts a WheelView shows, one an item.
 */
class WheelAdapter(val items: List<String>) {

    fun getItemsCount(): Int = items.size

    fun getItem(index: Int): String = items[index]
}
