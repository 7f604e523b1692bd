/*
 * Holds a set of employee request options and writes them to an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order.
 * Booleans travel as 0/1 ints, and each nullable number is preceded by a 0/1 presence int.
 * Defaults for roleType, showType and status come from the type values of RoleType,
 * EmployeeShowType and EmployeeSearchStatus.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class EmployeeRequestBean(
    var needChoose:Boolean = false,
    var singleChoose:Boolean = false,
    var roleType:Int = RoleType.BOSS.type,
    var showType:Int = EmployeeShowType.AddStore.type,
    var shopId:Long? = null,
    var wareHouseId:Long? = null,
    var listLoadSpecifyType:Boolean = false,
    var addSpecifyType:Boolean = false,
    var staffId:Long? = null,
    var identityId:Long? = null,
    var chooseStaffIds:List<Long?>? = null,
    var job:String? = null,

    var types:String? = null,

    var status:Int? = EmployeeSearchStatus.Start.type
): Parcelable{


    /**
     * Writes fields strictly in constructor order. Any change here needs the same change in
     * createFromParcel, or every later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (needChoose) 1 else 0)
        out.writeInt(if (singleChoose) 1 else 0)
        out.writeInt(roleType)
        out.writeInt(showType)
        // A nullable Long is written as a 0 flag alone for null, otherwise flag 1 and then the
        // value; shopId 42 is written as 1, 42.
        if (shopId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(shopId!!)
        }
        if (wareHouseId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(wareHouseId!!)
        }
        out.writeInt(if (listLoadSpecifyType) 1 else 0)
        out.writeInt(if (addSpecifyType) 1 else 0)
        if (staffId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(staffId!!)
        }
        if (identityId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(identityId!!)
        }
        // The list is written as a presence flag, then its size, then a flag per element with the
        // value when the element is non-null; [5, null] is written as 1, 2, 1, 5, 0.
        if (chooseStaffIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(chooseStaffIds!!.size)
            for (chooseStaffIdsItem in chooseStaffIds!!) {
                if (chooseStaffIdsItem == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(chooseStaffIdsItem)
                }
            }
        }

        // Parcel.writeString accepts null itself, so job and types need no separate presence flag.
        out.writeString(job)
        out.writeString(types)
        // The flag keeps a null status null after the round trip, instead of letting it fall back
        // to the Start default.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeRequestBean?> = object : Parcelable.Creator<EmployeeRequestBean?> {
            // Reads in the order writeToParcel wrote; a presence flag of 0 skips the value read
            // entirely.
            override fun createFromParcel(`in`: Parcel): EmployeeRequestBean? {
                val needChoose = `in`.readInt() != 0
                val singleChoose = `in`.readInt() != 0
                val roleType = `in`.readInt()
                val showType = `in`.readInt()
                val hasShopId=`in`.readInt()
                val shopId =if (hasShopId == 0) {
                    null
                } else {
                    `in`.readLong()
                }

                val hasWareHouseId=`in`.readInt()
                val wareHouseId =if (hasWareHouseId == 0) {
                    null
                } else {
                    `in`.readLong()
                }

                val listLoadSpecifyType =
                    `in`.readInt() != 0
                val addSpecifyType = `in`.readInt() != 0
                val hasStaffId=`in`.readInt()
                val staffId =if (hasStaffId == 0) {
                    null
                } else {
                    `in`.readLong()
                }

                val hasIdentityId=`in`.readInt()
                val identityId =if (hasIdentityId == 0) {
                    null
                } else {
                    `in`.readLong()
                }


                // The list is rebuilt as an ArrayList sized to the written count, with null
                // elements kept in their positions.
                var chooseStaffIds: ArrayList<Long?>? = null
                if (`in`.readInt() != 0) {
                    val chooseStaffIds_size = `in`.readInt()
                    chooseStaffIds = ArrayList(chooseStaffIds_size)
                    for (i in 0 until chooseStaffIds_size) {
                        val hasElement=`in`.readInt()
                        val chooseStaffIds_el =if (hasElement == 0) {
                            null
                        } else {
                            `in`.readLong()
                        }
                        chooseStaffIds.add(chooseStaffIds_el)
                    }
                }
                val job = `in`.readString()
                val types = `in`.readString()

                val hasStatus=`in`.readInt()
                val status =if (hasStatus == 0) {
                    null
                } else {
                    `in`.readInt()
                }

                // Positional arguments must follow the constructor's parameter order, which
                // matches the read order above.
                return EmployeeRequestBean(
                    needChoose,
                    singleChoose,
                    roleType,
                    showType,
                    shopId,
                    wareHouseId,
                    listLoadSpecifyType,
                    addSpecifyType,
                    staffId,
                    identityId,
                    chooseStaffIds,
                    job,
                    types,
                    status
                )
            }

            // Returns an array of nulls of the given size.
            override fun newArray(size: Int): Array<EmployeeRequestBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
