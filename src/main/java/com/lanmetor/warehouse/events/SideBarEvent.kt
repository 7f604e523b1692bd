/*
 * Wraps a picked PurchaseGoodsDto as an event that can be both Java-serialized and parceled.
 * Parceling is handed entirely to the DTO, so the parcel holds only the DTO's own fields, and
 * CREATOR rebuilds the event by reading them back through PurchaseGoodsDto.CREATOR.
 */
package com.lanmetor.warehouse.events

import android.os.Parcel
import android.os.Parcelable
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import java.io.Serializable

class SideBarEvent(val dto: PurchaseGoodsDto) : Serializable, Parcelable {
    /** The picked goods, under the name RegisterWareHouseActivity reads. */
    val purchaseGoods: PurchaseGoodsDto get() = dto

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No header is written before the DTO, so createFromParcel must read with
        // PurchaseGoodsDto.CREATOR alone, in the same order.
        dto.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SideBarEvent> {
            override fun createFromParcel(parcel: Parcel): SideBarEvent {
                return SideBarEvent(PurchaseGoodsDto.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SideBarEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
