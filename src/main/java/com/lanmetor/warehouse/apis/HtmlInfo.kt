/*
 * Wraps a single HTML string as a data class value.
 */
package com.lanmetor.warehouse.apis

data class HtmlInfo(
    val htmlString: String
)
