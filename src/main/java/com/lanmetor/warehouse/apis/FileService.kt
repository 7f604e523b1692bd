/*
 * Uploads files as multipart parts and streams downloads from any URL.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.FileResultBean
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileService {

    /**
     * 文件上传
     */
    @Multipart
    @POST("api/pluto/upload")
    suspend fun uploadFile(
        @Part parts: List<MultipartBody.Part>,
    ): Response<FileResultBean>


    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>
}
