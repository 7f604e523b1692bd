package com.lanmetor.warehouse.apis

//主账号信息
data class Storekeeper(val name:String,val phone:String)
