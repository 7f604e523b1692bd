/*
 * Pairs a display text with an integer icon value; as a plain class it has no value equality.
 */
package com.lanmetor.warehouse.entity

class TypeBean (val txt:String,val icon:Int)
