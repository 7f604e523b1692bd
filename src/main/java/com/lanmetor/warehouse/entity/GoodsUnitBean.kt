/*
 * Holds one goods unit, with its first unit, second count, second unit and specification list, and
 * turns it into an Android Parcel and back. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order, and each nullable int or list is marked by a leading 0 or 1 flag.
 */
package com.lanmetor.warehouse.entity

import android.os.Parcel
import android.os.Parcelable

data class GoodsUnitBean(
    val id: Int?,
    val firstUnit: String?,
    val secondNumber: Int?,
    val secondUnit: String?,
    val specificationNames: String? = null,
    val specifications: MutableList<Specification>?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable int and the list is written as a flag int, 0 for null and 1 for present, with
     * the value after it; strings go straight through writeString, which handles null by itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(firstUnit)
        if (secondNumber == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(secondNumber)
        }

        out.writeString(secondUnit)
        out.writeString(specificationNames)
        if(specifications == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // For example, a list of two specifications writes 1, then 2, then a flag 1 and the
            // specification's own fields for each entry.
            out.writeInt(specifications.size)
            specifications.forEach {bean->
                if(bean == null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    bean.writeToParcel(out, flags)
                }
            }
        }

    }

    class Creator : Parcelable.Creator<GoodsUnitBean>{
        override fun createFromParcel(parcel: Parcel): GoodsUnitBean {
            // The presence flag is read first, and the next int is taken as the id only when the
            // flag is non-zero, so the reads stay in step with writeToParcel.
            val id = if(parcel.readInt()==0) null else parcel.readInt()
            val firstUnit = parcel.readString()
            val secondNumber = if(parcel.readInt()==0) null else parcel.readInt()
            val secondUnit = parcel.readString()
            val specificationNames = parcel.readString()
            val specifications = if(parcel.readInt()==0) null else{
                val size = parcel.readInt()
                mutableListOf<Specification?>().apply {
                    (0 until size).forEach {_->
                        val isNull = parcel.readInt()
                        // Each element reads its own flag, then hands the parcel to
                        // Specification.CREATOR, which has to read exactly what
                        // Specification.writeToParcel wrote.
                        this.add(if (isNull ==0 ) null else Specification.CREATOR.createFromParcel(parcel))
                    }
                }

            }

            return GoodsUnitBean(
                id,
                firstUnit,
                secondNumber,
                secondUnit,
                specificationNames,
                specifications as MutableList<Specification>?
            )
        }

        override fun newArray(size: Int): Array<GoodsUnitBean?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<GoodsUnitBean> = Creator()
    }
}
