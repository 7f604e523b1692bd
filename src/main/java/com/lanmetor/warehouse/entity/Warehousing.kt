/*
 * Pairs a nullable count with a nullable specification species value.
 */
package com.lanmetor.warehouse.entity

data class Warehousing(
    val number: Int?,
    val specificationSpecies: Int?
)
