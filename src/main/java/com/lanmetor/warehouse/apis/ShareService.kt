/*
 * Retrofit sharing endpoints: share fetches ShareData for a numeric type, and wxAppShare takes no
 * parameters and returns mini-program data.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.MiniProgramData
import com.lanmetor.warehouse.entity.ShareData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ShareService {

    @GET("api/share/detail")
    suspend fun share(
        @Query("type") type: Int
    ): Response<ShareData>


    @GET("api/share/wxAppShare")
    suspend fun wxAppShare(): Response<MiniProgramData>

}
