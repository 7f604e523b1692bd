/*
 * Describes one customer (names, avatar, phone, id and status) that Android can pass between
 * components as a Parcelable. writeToParcel and createFromParcel must list the fields in the same
 * order.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomersBean(
    var bigChar: String? = null,
    var clientName: String? = null,
    var avatar: String? = null,
    var id: Long? = null,
    var phone: String? = null,
    var name: String? = null,
    var status: Int? = null
) : RefreshBean(0), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bigChar)
        parcel.writeString(clientName)
        parcel.writeString(avatar)
        // Nullable numbers use a 1/0 presence flag before the value, so a null id writes only 0
        // and reads back as null.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(phone)
        parcel.writeString(name)
        // The nullable Int status gets the same flag scheme, with writeInt used for the value.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomersBean> {
        override fun createFromParcel(parcel: Parcel): CustomersBean {
            return CustomersBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomersBean?> {
            return arrayOfNulls(size)
        }
    }
}
