/*
 * Maps a store's running state to an integer code, 0 for Stop and 1 for Start.
 */
package com.lanmetor.warehouse.entity

enum class StoreStatus(val type:Int) {
    Stop(0),
    Start(1)
}
