/*
 * Serializable wrapper that holds a time kept as a String.
 */
package app.warehouse.model

import java.io.Serializable

class TimeHolder(val time:String): Serializable
