/*
 * File result with errno defaulting to zero and a nullable link.
 */
package com.lanmetor.warehouse.entity

data class FileResultBean(val errno: Int = 0, val link: String?)
