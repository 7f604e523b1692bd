/*
 * Serializable wrapper around a list of Long specification ids.
 */
package app.warehouse.model

import java.io.Serializable

class SpecificationIds(val ids:List<Long>): Serializable
