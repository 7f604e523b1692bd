/*
 * Pairs the outbound and inbound Warehousing summaries, and either one may be null.
 */
package com.lanmetor.warehouse.entity

data class HouseHomeData(val outWarehousing:Warehousing?,val warehousing:Warehousing?)
