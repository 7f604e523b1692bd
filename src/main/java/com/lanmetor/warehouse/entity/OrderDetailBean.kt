/*
 * Carries one goods row (ids, names, quantities, units, check and warehousing times) for display
 * and for passing between Android components as a Parcelable. Three display methods build text
 * from the main unit (firstUnit) and the auxiliary unit (secondUnit). A null or empty secondUnit
 * means only the main unit is shown. writeToParcel and the Parcel constructor must handle the
 * fields in the same order with the same encodings, because the Parcel stores no field names.
 * CREATOR routes Android's rebuilding of the object into that constructor.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable
import util.formatNumber

/**
 * Parameters up to inventoryStatus' predecessors through phone default to null, but checkTime and
 * everything after it have no default, so every call must pass them. As a data class, equals,
 * hashCode, copy and toString use all constructor properties, including the three var quantities
 * that can be changed after creation.
 */
data class OrderDetailBean(val billId: Long? = null,//单据id
                           val shopOrderId: Long? = null,
                           val separateNumber: Long? = null,
                           val goodsId: Long? = null,
                           val goodsName: String? = null,//商品名称
                           val goodsImg: String? = null,//商品图片
                           val goodsSpecification: String? = null,//商品规格
                           val specificationName: String? = null,//商品规格名
                           val id: Long? = null,
                           val goodsSpecificationId: Long? = null,
                           var awaitFirstNumber: Number? = null,//待入库

                           val unit: String? = null,//单位
                           val time: String? = null, //接单日期
                           val name: String? = null, //供货商名称
                           val phone: String? = null,
                           var firstNumber: Number? = null,//商品待收货（数量）
                           var warehousingNumber: Number? = null,//入库数量
                           val checkTime: String?,
                           val stock: Number?,
                           val checkStatus: String?,//盘点状态
                           val createTime: String?,
                           val firstInventory: Number?,
                           val secondNumber: Number?,
                           val secondUnit: String?,//辅单位

                           val type: Int?,//1入库  2盘点
                           val gainOrLoss: Number?,//盈亏数量
                           val firstSecondNumber: Number?,
                           val inventoryBefore: Number?,//库存前
                           val inventoryAfter: Number?,//库存后
                           val number: Number?,//总实收
                           val batchTime: String?,//待入库  （入库日期）
                           val billCode: String?,
                           val warehousingTime: String?,//入库时间
                           val operator: String?,//操作人
                           val remark: String?,//备注
                           val firstUnit: String?,//主单位
                           val inventoryStatus: String?//盘点结果状态
) : RefreshBean(0), Parcelable {
    // Reads in exactly the order writeToParcel writes. A nullable Long or Int is stored as a
    // presence flag (0 means null) followed by the value. Numbers come back through Serializable
    // and are cast to Number?. Adding, removing or reordering a field here without the matching
    // change in writeToParcel shifts every later read.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readSerializable() as Number?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Number?,
            parcel.readSerializable() as Number?,
            parcel.readString(),
            parcel.readSerializable() as Number?,
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Number?,
            parcel.readSerializable() as Number?,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as Number?,
            parcel.readSerializable() as Number?,
            parcel.readSerializable() as Number?,
            parcel.readSerializable() as Number?,
            parcel.readSerializable() as Number?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())


    // Builds the quantity text with formatNumber. Without an auxiliary unit, firstNumber 12 with
    // firstUnit "box" gives the formatted 12 followed by "box". With secondNumber 24 and
    // secondUnit "pc", it gives the formatted 12 followed by "box/", then the formatted 24
    // followed by "pc". A null firstUnit adds nothing.
    fun numberDes(): String {
        return if (secondUnit.isNullOrEmpty()) {
            "${firstNumber.formatNumber()}${firstUnit ?: ""}"
        } else {
            "${firstNumber.formatNumber()}${firstUnit ?: ""}/${secondNumber.formatNumber()}$secondUnit"
        }

    }

    //如果辅单位为空，展示主单位  否则展示辅单位
    fun specificationAndUnit() = if (secondUnit.isNullOrEmpty())
        "${goodsSpecification ?: ""}(${firstUnit ?: ""})"
    else
        "${goodsSpecification ?: ""}(${secondNumber ?: 0.0}${secondUnit}/${firstUnit ?: ""})"


    // Gives "box" when there is no auxiliary unit, otherwise "box/bag". A null firstUnit still
    // leaves the leading slash, as in "/bag".
    fun unitDes(): String {
        return if (secondUnit.isNullOrEmpty()) {
            "${firstUnit ?: ""}"
        } else {
            "${firstUnit ?: ""}/$secondUnit"
        }
    }

    // Each nullable Long gets a flag int first (0 for null, 1 for a value) so the constructor
    // knows whether a value follows. Strings go in directly. Number fields are written as
    // Serializable, so they are read back as the same Number subclass.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (billId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(billId!!)
        }
        if (shopOrderId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(shopOrderId!!)
        }
        if (separateNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(separateNumber!!)
        }
        if (goodsId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(goodsId!!)
        }
        out.writeString(goodsName)
        out.writeString(goodsImg)
        out.writeString(goodsSpecification)
        out.writeString(specificationName)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        if (goodsSpecificationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(goodsSpecificationId!!)
        }
        // awaitFirstNumber sits between goodsSpecificationId and unit. The constructor reads it at
        // the same position.
        out.writeSerializable(awaitFirstNumber)
        out.writeString(unit)
        out.writeString(time)
        out.writeString(name)
        out.writeString(phone)
        out.writeSerializable(firstNumber)
        out.writeSerializable(warehousingNumber)
        out.writeString(checkTime)
        out.writeSerializable(stock)
        out.writeString(checkStatus)
        out.writeString(createTime)
        out.writeSerializable(firstInventory)
        out.writeSerializable(secondNumber)
        out.writeString(secondUnit)
        // type uses the same flag scheme as the Long ids, but with writeInt, and the constructor
        // reads it back with readInt.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!)
        }
        out.writeSerializable(gainOrLoss)
        out.writeSerializable(firstSecondNumber)
        out.writeSerializable(inventoryBefore)
        out.writeSerializable(inventoryAfter)
        out.writeSerializable(number)
        out.writeString(batchTime)
        out.writeString(billCode)
        out.writeString(warehousingTime)
        out.writeString(operator)
        out.writeString(remark)
        out.writeString(firstUnit)
        out.writeString(inventoryStatus)
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR so that Android's Parcelable lookup finds it.
    // createFromParcel hands the Parcel to the secondary constructor.
    companion object CREATOR : Parcelable.Creator<OrderDetailBean> {
        override fun createFromParcel(parcel: Parcel): OrderDetailBean {
            return OrderDetailBean(parcel)
        }

        /**
         * Returns an array of the requested size, filled with nulls, for Android to use when
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<OrderDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
