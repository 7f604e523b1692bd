/*
 * HttpRepository subclass holding the CostService that the cost extension functions call directly.
 */
package app.warehouse.repository

import app.http.HttpRepository
import com.lanmetor.warehouse.apis.CostService

class CostRepository(val costService: CostService) : HttpRepository()
