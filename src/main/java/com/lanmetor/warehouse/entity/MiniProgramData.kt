/*
 * Wraps one nullable wxAppShareImg string, so callers must handle null.
 */
package com.lanmetor.warehouse.entity

data class MiniProgramData(
    val wxAppShareImg: String?
)
