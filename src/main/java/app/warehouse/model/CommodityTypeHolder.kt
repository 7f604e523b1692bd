/*
 * Wraps a single CommodityTypeBean so it can be passed as one object.
 */
package app.warehouse.model

import com.lanmetor.warehouse.entity.CommodityTypeBean

class CommodityTypeHolder(val commodityType: CommodityTypeBean)
