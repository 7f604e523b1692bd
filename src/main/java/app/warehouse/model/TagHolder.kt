/*
 * Serializable wrapper around one non-null tag string.
 */
package app.warehouse.model

import java.io.Serializable

class TagHolder(val tag:String): Serializable
