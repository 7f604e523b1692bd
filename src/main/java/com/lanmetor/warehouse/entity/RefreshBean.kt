/*
 * Base type that tags an item with an integer view type, 1 unless given.
 */
package com.lanmetor.warehouse.entity

open class RefreshBean(val refreshViewType: Int = 1)
