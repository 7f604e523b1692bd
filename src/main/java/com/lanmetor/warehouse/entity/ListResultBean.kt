/*
 * Generic page of list results with its paging counters and a status code.
 */
package com.lanmetor.warehouse.entity

import java.io.Serializable

data class ListResultBean<T>(
    val list: List<T>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val status: Int,
    val total: Int
):Serializable{

    /**
     * True only when pageNum is 1, so pageNum 2 gives false.
     */
    fun isInit():Boolean{
        return pageNum == 1
    }
}
