/*
 * Holds an error code and message, defaulting to -1 and empty.
 */
package com.lanmetor.appcore.entity

data class HttpErrorResult(val errorCode:Int?=-1,val message:String?="")
