/*
 * Bill with its header fields and two nullable lists of OrderDetailBean, made Parcelable by hand
 * so it can pass between Android components. writeToParcel writes the fields in a fixed order. A
 * nullable Long or list is preceded by an int flag, 0 for null and 1 for present, and a list also
 * carries its size. The secondary constructor reads the same sequence back, which lets a null
 * survive the round trip apart from zero or empty.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class BillDetail(
    val billCode: String?,
    val billDetails: MutableList<OrderDetailBean?>?,
    val billId: Long?,
    val date: String?,
    val name: String?,
    val phone: String?,
    val records: MutableList<OrderDetailBean?>?,
    val remark: String?,
    val status: String?,
    val warehouseId: Long?,
    val warehouseName: String?,
    val goodsImg: String?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so any field added, removed or moved in one
     * must be mirrored in the other, or every later value is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.let { parcel ->
            val listSize = parcel.readInt()
            // Builds the list from the stored size, reading each element's own presence flag
            // first; a list [a, null] arrives as 1, 2, 1, a's fields, 0.
            MutableList<OrderDetailBean?>(listSize) {
                if (parcel.readInt() == 0) null else OrderDetailBean.CREATOR.createFromParcel(
                    parcel
                )
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.let { parcel ->
            val listSize = parcel.readInt()
            MutableList<OrderDetailBean?>(listSize) {
                if (parcel.readInt() == 0) null else OrderDetailBean.CREATOR.createFromParcel(
                    parcel
                )
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each element is written through its own writeToParcel with the same flags, so
     * OrderDetailBean's constructor must read what it writes.
     */
    override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
        writeString(billCode)
        if (billDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(billDetails!!.size)
            billDetails!!.map {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(output, flags)
                }
            }
        }
        // The flag comes before the long, so a null billId stays null instead of becoming 0.
        if (billId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(billId!!)
        }
        writeString(date)
        writeString(name)
        writeString(phone)
        if (records == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(records!!.size)
            records!!.map {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(output, flags)
                }
            }
        }
        writeString(remark)
        writeString(status)
        // Same flag-then-long scheme as billId, matched by the constructor's read before
        // warehouseName.
        if (warehouseId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(warehouseId!!)
        }
        writeString(warehouseName)
        writeString(goodsImg)
    }

    /**
     * Returning 0 marks no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion by the name CREATOR to rebuild BillDetail objects and arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BillDetail> {
        override fun createFromParcel(input: Parcel): BillDetail = BillDetail(input)

        override fun newArray(size: Int): Array<BillDetail?> = arrayOfNulls(size)
    }
}
