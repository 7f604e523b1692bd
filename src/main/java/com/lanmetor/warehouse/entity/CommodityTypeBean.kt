/*
 * Holds a commodity type node that can nest child types, and flattens the whole tree into an
 * Android Parcel and back. writeToParcel writes fields in a fixed order and puts a 0/1 presence
 * flag before each nullable Int, list and child. Creator.createFromParcel reads the same sequence
 * and recurses through CREATOR for the children. A change to the field order on one side must be
 * made on the other too, or every later read is misaligned.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

class CommodityTypeBean(
    val parentId: Int? = 0,
    val id: Int? = 0,
    var typeName: String? = null,
    var typeImg: String? = null,
    var userChoose: Boolean = false,
    var ids: MutableList<Int>? = null,
    val goodsTypeChildList: MutableList<CommodityTypeBean?>? = null
) : Parcelable {

    /**
     * A nullable Int takes one slot when null and two when set: a null parentId writes 0, and a
     * parentId of 5 writes 1 then 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (parentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parentId)
            }

            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }

            writeString(typeName)
            writeString(typeImg)
            writeInt(if (userChoose) 1 else 0)

            // ids is copied into a local val because it is a var property, which Kotlin will not
            // smart-cast to non-null.
            val idList = ids
            if (idList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(idList.size)
                for (number in idList) {
                    writeInt(number)
                }
            }

            if (goodsTypeChildList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(goodsTypeChildList.size)
                for (bean in goodsTypeChildList) {
                    // each child is preceded by a presence flag
                    if (bean == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        bean.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommodityTypeBean> {
        override fun createFromParcel(parcel: Parcel): CommodityTypeBean {
            // Reads follow writeToParcel's order, and the flag is read first, so the value is read
            // only when the flag is nonzero.
            val parentId = if (parcel.readInt() == 0) null else parcel.readInt()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val typeName = parcel.readString()
            val typeImg = parcel.readString()
            val userChoose = parcel.readInt() != 0
            val ids: MutableList<Int>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                repeat(size) {
                    list.add(parcel.readInt())
                }
                list
            }
            val goodsTypeChildList: MutableList<CommodityTypeBean?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CommodityTypeBean?>(size)
                repeat(size) {
                    // Each child is decoded with the same layout through recursion, so a tree of
                    // any depth round-trips, and a 0 flag restores a null slot.
                    list.add(if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel))
                }
                list
            }
            return CommodityTypeBean(parentId, id, typeName, typeImg, userChoose, ids, goodsTypeChildList)
        }

        override fun newArray(size: Int): Array<CommodityTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommodityTypeBean> = CommodityTypeBean.Creator()
    }
}
