/*
 * Holds one line of a shop order's cart and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and createFromParcel reads them
 * back in that same order, so the two must always change together. Nullable Long and Int fields
 * are written as an int flag (0 for null, 1 for present), followed by the value only when it is
 * present. Number fields go through Serializable and strings through writeString, and both of
 * those carry null on their own.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class CarItemBean(
        var id: Long? = null,
        var shopOrderId: Long? = null,
        var firstNumber: Number? = null,
        var firstSecondNumber: Number? = null,
        var firstUnit: String? = null,
        var goodsId: Long? = null,
        var goodsImg: String? = null,
        var goodsName: String? = null,
        var goodsSpecification: String? = null,
        var goodsSpecificationId: Long? = null,
        var price: Number? = null,
        var secondNumber: Number? = null,
        var secondUnit: String? = null,
        var sellUnit: Int? = null,
        var shopId: Long? = null,
        var subtotal: Number? = null
) : Parcelable {
    /**
     * Picks firstUnit only when sellUnit is 1; any other value, including null, picks secondUnit.
     * A null chosen unit becomes "", so sellUnit 2 with secondUnit null shows "".
     */
    fun showUnit(): String {

        return (if (sellUnit == 1) firstUnit else secondUnit) ?: ""
    }

    companion object CREATOR : Parcelable.Creator<CarItemBean> {
        /**
         * Arguments are read in constructor-parameter order, which matches the write order in
         * writeToParcel. A flag of 0 yields null and reads no value after it.
         */
        override fun createFromParcel(parcel: Parcel): CarItemBean {
            return CarItemBean(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readSerializable() as Number?,
                    parcel.readSerializable() as Number?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readSerializable() as Number?,
                    parcel.readSerializable() as Number?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readSerializable() as Number?
            )
        }

        override fun newArray(size: Int): Array<CarItemBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A write out of order here would shift every later field when createFromParcel reads it back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        if (shopOrderId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(shopOrderId!!)
        }
        // Number values are Serializable, and createFromParcel casts them back to Number?.
        out.writeSerializable(firstNumber)
        out.writeSerializable(firstSecondNumber)
        out.writeString(firstUnit)
        if (goodsId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(goodsId!!)
        }
        out.writeString(goodsImg)
        out.writeString(goodsName)
        out.writeString(goodsSpecification)
        if (goodsSpecificationId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(goodsSpecificationId!!)
        }
        out.writeSerializable(price)
        out.writeSerializable(secondNumber)
        out.writeString(secondUnit)
        // sellUnit is the only flagged value written with writeInt, so it is read back with
        // readInt rather than readLong.
        if (sellUnit == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(sellUnit!!)
        }
        if (shopId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(shopId!!)
        }
        out.writeSerializable(subtotal)
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
