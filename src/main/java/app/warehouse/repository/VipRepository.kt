/*
 * Holds the VipService as a public property, extending HttpRepository.
 */
package app.warehouse.repository

import app.http.HttpRepository
import com.lanmetor.warehouse.apis.VipService

class VipRepository(val service: VipService) : HttpRepository()
