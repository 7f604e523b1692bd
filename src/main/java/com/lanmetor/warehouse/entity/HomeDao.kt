/*
 * Holds a selected icon, an unselected icon and a description.
 */
package com.lanmetor.warehouse.entity

class HomeDao(val iconSelector:Int,val iconUnSelector:Int,val des:String){

}
