/*
 * Mutable holder for a nullable ListItem list, exposed to Java as a field.
 */
package app.livedata

import model.ListItem

class ItemListHolder
{
    @JvmField
    var items: List<ListItem>? = null
}
