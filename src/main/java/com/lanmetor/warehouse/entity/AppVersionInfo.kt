/*
 * Holds the fields of an app version record and makes it Parcelable so it can be passed through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order and
 * encoding.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class AppVersionInfo(
    val versionNumber: Number?, //最新版本号
    val fileUrl: String?, //app下载地址
    val updateContent: String?, //更新内容
    var showToast: Boolean = false, //打开app时是否自动弹框更新
    val forceUpdate: Int? = null //是否需要强制更新  1 需要
) : Parcelable {

    fun forceUpdate(): Boolean {
        // Only the value 1 counts as forced; null, 0 or any other number gives false.
        return forceUpdate == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A serializable write keeps the concrete Number subtype and allows null, which the reader
        // casts back to Number?.
        parcel.writeSerializable(versionNumber)
        parcel.writeString(fileUrl)
        parcel.writeString(updateContent)
        // The Boolean is stored as 0 or 1; the reader treats any nonzero value as true.
        parcel.writeInt(if (showToast) 1 else 0)
        // a presence flag precedes the nullable value
        if (forceUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The else branch smart-casts the immutable property to Int.
            parcel.writeInt(forceUpdate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersionInfo> = object : Parcelable.Creator<AppVersionInfo> {
            override fun createFromParcel(parcel: Parcel): AppVersionInfo {
                // Argument order mirrors the write order; reordering either side shifts every
                // later field.
                return AppVersionInfo(
                    parcel.readSerializable() as Number?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AppVersionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
