/*
 * Captures List<ListItem> as a full generic type for Gson deserialization.
 */
package app.livedata

import com.google.gson.reflect.TypeToken
import model.ListItem

class ItemListType : TypeToken<List<ListItem>>()
