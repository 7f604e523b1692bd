/*
 * Holds one cost line for goods, with cost, quantities, unit, warehouse ids and subtotal, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the CREATOR companion form
 * one pair: the write side sets the field order and encoding, and createFromParcel must read them
 * back in exactly that sequence.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class CostItemBean(
    var recordRequestShopId: Long?,
    val cost: Number?,
    val goodsName: String?,
    val goodsSpecification: String?,
    val goodsSpecificationId: Long?,
    val sellNumber: Number?,
    val unit: String?,
    val warehouseIds: String?,
    val costSubtotal: Number?,
    val createTime: String?,
    val number: Number?,
    val recordId: Long?
) : RefreshBean(0), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A nullable Long is written as a presence flag (1 followed by the value, or only 0),
            // so null survives the round trip; for example, a null id writes just the int 0.
            recordRequestShopId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            // Number fields go through Java serialization, which keeps the concrete subtype (such
            // as Integer or Double) that was stored, and also carries null.
            writeSerializable(cost)
            writeString(goodsName)
            writeString(goodsSpecification)
            goodsSpecificationId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeSerializable(sellNumber)
            writeString(unit)
            writeString(warehouseIds)
            writeSerializable(costSubtotal)
            writeString(createTime)
            writeSerializable(number)
            recordId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CostItemBean> {
        override fun createFromParcel(parcel: Parcel): CostItemBean {
            return CostItemBean(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readSerializable() as Number?,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readSerializable() as Number?,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Number?,
                parcel.readString(),
                parcel.readSerializable() as Number?,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<CostItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
