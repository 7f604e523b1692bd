/*
 * Wraps one nullable String in an object of its own.
 */
package app.warehouse.model

class StringHolder(val value:String?)
