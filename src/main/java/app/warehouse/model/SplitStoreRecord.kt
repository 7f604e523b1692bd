/*
 * All fields are nullable; @JvmField makes parentId and store plain Java fields.
 */
package app.warehouse.model

import com.lanmetor.warehouse.entity.SplitStoreBean

class SplitStoreRecord(
        val storeId:Long?,
        val label:String?,
        @JvmField
        val parentId:Long?,
        @JvmField
        val store: SplitStoreBean?
)
