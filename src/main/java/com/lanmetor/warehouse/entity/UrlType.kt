/*
 * Labels an address as internal or external, each with a description and the string code "1" or
 * "2".
 */
package com.lanmetor.warehouse.entity

enum class UrlType(val des: String,val type:String) {
    innerAddress("内部地址","1"),
    outAddress("外部地址","2")
}
