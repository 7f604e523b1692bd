/*
 * Pairs an optional code with a message for an expired token.
 */
package com.lanmetor.appcore.entity

data class TokenExpired(val code:Int?=null,val message:String?)
