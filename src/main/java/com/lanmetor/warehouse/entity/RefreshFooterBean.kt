/*
 * A RefreshBean fixed to view type 2, carrying an optional payload of any type.
 */
package com.lanmetor.warehouse.entity

open class RefreshFooterBean<T>(val data: T? = null) : RefreshBean(2)
