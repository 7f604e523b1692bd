/*
 * Holds a goods specification and lets it pass between Android components by writing it to a
 * Parcel and rebuilding it from one in the same field order.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class Specification(
    val id: Int? = null,
    val specificationName: String? = null,
    val firstSecondNumber: Int? = null,
    val secondNumber: Int? = null,
    var firstUnitGroup: String? = null,
    var userChoose: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; each nullable Int comes after a
     * 0/1 flag, so a flag of 0 gives null and no value is read.
     */
    companion object CREATOR : Parcelable.Creator<Specification> {
        override fun createFromParcel(parcel: Parcel): Specification {
            return Specification(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<Specification?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 marks null and no value follows; for example, an id of 5 writes 1 and then
        // 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(specificationName)
        if (firstSecondNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(firstSecondNumber!!)
        }
        if (secondNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondNumber!!)
        }
        parcel.writeString(firstUnitGroup)
        // The Boolean is stored as an Int, 1 for true, and any nonzero value reads back as true.
        parcel.writeInt(if (userChoose) 1 else 0)
    }
}
