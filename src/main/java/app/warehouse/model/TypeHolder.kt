/*
 * Wraps a single integer type code in an object of its own.
 */
package app.warehouse.model

class TypeHolder(val type:Int)
