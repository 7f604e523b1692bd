/*
 * Carries an optional list of integer types across Android Parcels. writeToParcel writes a
 * presence flag, then the count and each value, and Creator.createFromParcel reads that same
 * sequence back, so the two must change together.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class PermissionBean(
    val types: MutableList<Int>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        types?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { p->
                parcel.writeInt(p)
            }
        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
    class Creator:Parcelable.Creator<PermissionBean>{
        override fun createFromParcel(parcel: Parcel): PermissionBean {
            // A flag of 0 restores null, which keeps it apart from an empty list; an empty list
            // writes flag 1 and size 0.
            return PermissionBean(parcel.readInt().let {
                 if(it==0) null else{
                    val size = parcel.readInt()
                    mutableListOf<Int>().apply {
                        for (i in 0 until size){
                            add(parcel.readInt())
                        }
                    }
                }
            })
        }

        override fun newArray(size: Int): Array<PermissionBean?> = arrayOfNulls(size)

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionBean> = Creator()
    }
}
