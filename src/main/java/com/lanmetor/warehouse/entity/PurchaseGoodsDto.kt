/*
 * Flattens a purchased-goods record into an Android Parcel and rebuilds it. writeToParcel writes
 * the fields in declaration order. Each nullable number goes out as a 0/1 presence flag, and the
 * value follows only when the flag is 1. The Parcel constructor reads the same sequence back, and
 * CREATOR hands parcels to that constructor, so the write and read orders must stay in step.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

import com.lanmetor.warehouse.apis.GoodsConfig

data class PurchaseGoodsDto(
    val createTime: String?,
    val enterpriseId: Int?,
    val firstTypeId: Int?,
    val goodsName: String?,
    var id: Long?,
    val goodsId: Long?,
    val index: String?,
    val secondTypeId: Long?,
    val updateTime: String?,
    var userChoose: Boolean = false,
    val specificationVoList: GoodsConfig?
):Parcelable {
    /**
     * Arguments are read in writeToParcel's order; reading one out of turn shifts every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { remove->
            if (remove == 0){
                // A 0 flag means null was written and no value follows.
                null
            }else{
                parcel.readInt()
            }
        },
        parcel.readInt().let { remove->
            if (remove == 0){
                null
            }else{
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readInt().let { remove->
            if (remove == 0){
                null
            }else{
                // id, goodsId and secondTypeId are Longs, so they pair with writeLong.
                parcel.readLong()
            }
        },
        parcel.readInt().let { remove->
            if (remove == 0){
                null
            }else{
                parcel.readLong()
            }
        },
        parcel.readString(),
        parcel.readInt().let { remove->
            if (remove == 0){
                null
            }else{
                parcel.readLong()
            }
        },
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readSerializable() as GoodsConfig?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        // For enterpriseId 5 this writes 1 then 5; for null it writes only 0.
        if (enterpriseId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(enterpriseId)
        }
        if (firstTypeId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(firstTypeId!!)
        }
        parcel.writeString(goodsName)
        if (id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (goodsId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(goodsId!!)
        }
        parcel.writeString(index)
        if (secondTypeId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(secondTypeId!!)
        }
        parcel.writeString(updateTime)
        // Stored as 1 or 0 and read back by comparing with 0.
        parcel.writeInt(if (userChoose) 1 else 0)
        // Written through Java serialization; the constructor casts readSerializable's result back
        // and allows null.
        parcel.writeSerializable(specificationVoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android needs this CREATOR to rebuild instances; newArray returns an array filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<PurchaseGoodsDto> {
        override fun createFromParcel(parcel: Parcel): PurchaseGoodsDto {
            return PurchaseGoodsDto(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseGoodsDto?> {
            return arrayOfNulls(size)
        }
    }
}
