/*
 * Holds a removal status code and the names that were not deleted; both fields may be null.
 */
package com.lanmetor.warehouse.entity

data class RemoveSpecificationBean(val removeStatus: Int? = null, val noDeleteNames: List<String>? = null)
