/*
 * Carries a store's profile and passes it between Android components as a Parcel. writeToParcel
 * writes the eight strings, then each nullable number as an Int flag (0 absent, 1 present)
 * followed by its value when present. Creator reads the fields back in that same order, so the two
 * must change together.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class StoreDetailBean(
    var shopName: String?,
    var avatar: String?,
    var userName: String?,
    var phone: String?,
    var address: String?,
    var longitude: String?,
    var latitude: String?,
    var bazaar: String?,
    var type: Int?,
    var status: Int?,
    var id: Long?,
    var userId: Long?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shopName)
        dest.writeString(avatar)
        dest.writeString(userName)
        dest.writeString(phone)
        dest.writeString(address)
        dest.writeString(longitude)
        dest.writeString(latitude)
        dest.writeString(bazaar)
        // Copying the var property into a local lets the compiler smart-cast it to Int in the else
        // branch.
        val type = this.type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        val status = this.status
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        // For a null id only the 0 flag is written, so the reader consumes one Int and yields
        // null.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId!!)
        }
    }

    class Creator : Parcelable.Creator<StoreDetailBean> {
        /**
         * Arguments are evaluated left to right, and each read matches one write: for type = 3 the
         * reader sees flag 1, then reads 3.
         */
        override fun createFromParcel(source: Parcel): StoreDetailBean = StoreDetailBean(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readLong(),
        )

        override fun newArray(size: Int): Array<StoreDetailBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreDetailBean> = Creator()
    }

}
