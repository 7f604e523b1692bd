/*
 * A Retrofit endpoint that fetches the enterprise version list as a suspend call wrapped in
 * Response.
 */
package com.lanmetor.warehouse.apis

import retrofit2.Response
import retrofit2.http.GET

interface VipService {

	@GET("api/enterpriseVersions/list")
	suspend fun list(): Response<List<EnterpriseVersion>>

}
