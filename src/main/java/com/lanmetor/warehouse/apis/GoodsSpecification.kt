/*
 * Holds one goods specification with its units, conversion count and optional stock figures, and
 * builds a display label from them; the class implements Serializable.
 */
package com.lanmetor.warehouse.apis

import java.io.Serializable

data class GoodsSpecification(
    val createTime: String,
    val firstSecondNumber: Int,
    val firstUnit: String,
    val goodsId: Int,
    val id: Int,
    val secondUnit: String?,
    val specificationName: String,
    val updateTime: String?,

    val specificationId: Long?,
    val firstStock: Number?,
    val secondStock: Number?
) : Serializable {
    fun getUnitDes(): String {
        // With name "Large", 12, "bottle" and "box" the label becomes "Large(12bottle/box)"; a
        // null or empty secondUnit gives "Large(box)".
        val split = if (secondUnit.isNullOrEmpty()) {
            firstUnit
        } else {
            ""+firstSecondNumber+secondUnit+"/"+firstUnit
        }
        return "${specificationName}"+"($split)"
    }
}
