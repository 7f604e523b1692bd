/*
 * A nullable staff and client record that can be carried between Android components through a
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads
 * them back in the same sequence, so a change to one side must be mirrored on the other. Strings
 * are written directly, and each nullable number goes through a presence flag.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class StaffBean(
    var name: String? = null,
    var id: Long? = null,
    var phone: String? = null,
    var clientName: String? = null,
    var mobile: String? = null,
    var address: String? = null,
    var remark: String? = null,
    var fromType: Int? = null,
    var staffName: String? = null,
    var staffId: Long? = null,
    var updateTime: String? = null,
    var shopId: Long? = null,
    var createTime: String? = null,
    var avatar: String? = null,
) : Parcelable {

    // Nullable numbers are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Copying the property into a local val lets the null check smart-cast it to Long, which a
        // mutable var property would not allow; the same pattern is used for fromType, staffId and
        // shopId.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(phone)
        parcel.writeString(clientName)
        parcel.writeString(mobile)
        parcel.writeString(address)
        parcel.writeString(remark)
        val fromType = this.fromType
        if (fromType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fromType)
        }
        parcel.writeString(staffName)
        val staffId = this.staffId
        if (staffId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(staffId)
        }
        parcel.writeString(updateTime)
        val shopId = this.shopId
        if (shopId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(shopId)
        }
        parcel.writeString(createTime)
        parcel.writeString(avatar)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffBean> {
        override fun createFromParcel(parcel: Parcel): StaffBean {
            // The arguments are positional and each read consumes the parcel in write order. For
            // example, if id is null, the flag 0 is read, readLong is skipped, and the next
            // readString correctly picks up phone.
            return StaffBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<StaffBean?> {
            return arrayOfNulls(size)
        }
    }

}
