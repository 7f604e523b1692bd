/*
 * Carries a commodity unit and its selection state and writes it to an Android Parcel; Creator
 * rebuilds it by reading values in exactly the order writeToParcel wrote them.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

class CommodityUnit(
    val id: Int? = null,
    val unitName: String? = null,
    var selectedIndex: Int = 0,
    var userChoose: Boolean = false
) : Parcelable {

    /**
     * id gets a 0/1 presence flag because it is nullable, while selectedIndex and userChoose are
     * non-null and written directly, with userChoose as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(unitName)
        parcel.writeInt(selectedIndex)
        parcel.writeInt(if (userChoose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommodityUnit> {
        override fun createFromParcel(parcel: Parcel): CommodityUnit {
            // Kotlin evaluates arguments left to right, so these reads line up with the write
            // order.
            return CommodityUnit(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommodityUnit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommodityUnit> = CommodityUnit.Creator()
    }
}
