/*
 * Mutable pairing of a label with an optional numeric code that defaults to null.
 */
package com.lanmetor.warehouse.apis

data class PayItem(var code: Int? = null, var label: String)
