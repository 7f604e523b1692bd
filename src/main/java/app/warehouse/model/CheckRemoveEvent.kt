/*
 * Value-equal event that carries a list of Long specification ids.
 */
package app.warehouse.model

data class CheckRemoveEvent(val specifications:List<Long>)
