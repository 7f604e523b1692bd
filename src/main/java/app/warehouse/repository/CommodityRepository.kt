/*
 * Gives CommodityRepository an HttpRepository base and a public CommodityService held in service.
 */
package app.warehouse.repository

import app.http.HttpRepository
import com.lanmetor.warehouse.apis.CommodityService

class CommodityRepository(
    val service: CommodityService
) : HttpRepository()
