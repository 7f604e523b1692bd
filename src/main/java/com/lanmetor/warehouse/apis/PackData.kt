/*
 * Describes one entry with an id, name, title, icon and represent text.
 */
package com.lanmetor.warehouse.apis

data class PackData(
    val represent: String,
    val icon: String,
    val id: Int,
    val name: String,
    val title: String
)
