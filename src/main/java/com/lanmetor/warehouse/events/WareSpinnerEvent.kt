/*
 * Carries a warehouse choice, possibly null, as a serializable and parcelable event; the item is
 * written to the parcel and read back with Java serialization.
 */
package com.lanmetor.warehouse.events

import android.os.Parcel
import android.os.Parcelable
import com.lanmetor.warehouse.apis.WarehouseItem
import java.io.Serializable

class WareSpinnerEvent(val warehouseItem: WarehouseItem?) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(warehouseItem)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WareSpinnerEvent> {
            override fun createFromParcel(parcel: Parcel): WareSpinnerEvent {
                // The cast to a nullable type lets a null written by writeToParcel come back as a
                // null item.
                return WareSpinnerEvent(parcel.readSerializable() as WarehouseItem?)
            }

            override fun newArray(size: Int): Array<WareSpinnerEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
