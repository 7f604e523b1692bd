/*
 * Holds one employee's profile, identity and warehouse fields as a mutable Serializable record,
 * with helpers that turn status and identity into display text.
 */
package com.lanmetor.warehouse.entity

import java.io.Serializable

data class EmployeeBean(
    var oldWareHouseId:Long?=null,

    var name: String? = null,
    var phone: String? = null,
    var avatar: String? = null,
    //员工ID
    var staffId: Long? = null,
    var id: Long? = null,
    //1为正常  其他为停用
    var status:Int? = null,
    var type:String?=null,
    var typeNames:String?=null,//身份类型
    var types:String?=null,
    var identityId:Long?=null,
    var warehouseNames:String?=null,//仓库列表

    var userChoose:Boolean = false
):RefreshBean(), Serializable{
    /**
     * Only status 1 counts as normal; null or any other value does not.
     */
    fun normal() = status == 1

    /**
     * Falls back to an empty string when typeNames is null.
     */
    fun getUserIdentity() = typeNames?:""

    fun getStatusDes() = if (status == 1) "正常" else "停用"
}
