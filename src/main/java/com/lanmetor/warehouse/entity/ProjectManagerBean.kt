/*
 * Carries a record with avatar, money, status, parent contact details and ids across Android
 * Parcels. writeToParcel emits the fields in constructor order and puts a 1/0 presence flag before
 * each nullable Int or Long. Creator.createFromParcel must read in exactly that order, because
 * Parcel reads are positional.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class ProjectManagerBean(
    val avatar: String?,
    val money: Number?,
    val name: String?,
    val status: Int?,
    val parentName: String?,
    val parentPhone: String?,
    val parentTypeName: String?,
    val staffId: Long?,
    val type: String?,
    val typeNames: String?,
    val userId: Long?
) :RefreshBean(),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // writeSerializable keeps the concrete Number subtype, such as Double or Int, for the read
        // side, and a null value round-trips too.
        parcel.writeSerializable(money)
        parcel.writeString(name)
        // Status 3 writes 1 then 3, while null writes only 0, and the reader maps that 0 back to
        // null.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeString(parentName)
        parcel.writeString(parentPhone)
        parcel.writeString(parentTypeName)
        staffId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?: parcel.writeInt(0)
        parcel.writeString(type)
        parcel.writeString(typeNames)
        userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProjectManagerBean> {
        override fun createFromParcel(parcel: Parcel): ProjectManagerBean {
            // The cast restores money as Number?. A flag of 0 yields null and reads no value after
            // it.
            return ProjectManagerBean(
                parcel.readString(),
                parcel.readSerializable() as Number?,
                parcel.readString(),
                parcel.readInt().let{if(it==0) null else parcel.readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let{if(it==0) null else parcel.readLong()},
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let{if(it==0) null else parcel.readLong()}
            )
        }

        override fun newArray(size: Int): Array<ProjectManagerBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectManagerBean> = Creator()
    }
}
