/*
 * Holds the cash and on-credit amounts for an order date.
 */
package com.lanmetor.warehouse.entity

data class InComeBean(val cash:Number?,val oncredit:Number?,val orderdate:String?):RefreshBean()
