/*
 * Maps integer membership codes to display titles by matching them against the VIPVersionType and
 * VIPType enum codes.
 */
package com.lanmetor.warehouse.entity

object VipHelper {

    fun versionText(integer: Int?): String {

        // Null or any code other than 1, 2 or 3 falls to else and returns an empty string.
        return when (integer) {
            VIPVersionType.Basic.type -> VIPVersionType.Basic.title
            VIPVersionType.Normal.type -> VIPVersionType.Normal.title
            VIPVersionType.Ultimate.type -> VIPVersionType.Ultimate.title
            else -> {
                ""
            }
        }
    }

    fun vipText(integer: Int?): String {

        return when (integer) {
            VIPType.Month.type -> VIPType.Month.title
            VIPType.Quarter.type -> VIPType.Quarter.title
            VIPType.Year.type -> VIPType.Year.title
            else -> {
                ""
            }
        }
    }


}
