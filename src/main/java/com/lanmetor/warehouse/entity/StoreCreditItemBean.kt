/*
 * A Parcelable credit entry holding bigChar, a client name, a debt amount and an id. writeToParcel
 * and CREATOR must keep the same field order for a round trip to work.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class StoreCreditItemBean(
    var bigChar: String?,
    val clientName: String?,
    val debtMoney: Number?,
    val id: Long?,
) : RefreshBean(), Parcelable {

    // The nullable id is written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bigChar)
        parcel.writeString(clientName)
        // Number has no dedicated Parcel method, so it is written as a Serializable, and
        // createFromParcel casts it back to Number.
        parcel.writeSerializable(debtMoney)
        // The local copy allows a smart cast to Long, and the 0/1 flag tells the reader whether a
        // long follows.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreCreditItemBean> {
        override fun createFromParcel(parcel: Parcel): StoreCreditItemBean {
            // The reads follow the write order exactly, so the flag int must be consumed before
            // the optional readLong.
            return StoreCreditItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Number?,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StoreCreditItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
