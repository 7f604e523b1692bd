/*
 * Maps user-side HTTP calls: normal and guest login, captcha fetch, code sending, banner reads,
 * and project-manager and staff-permission requests. Each is a suspend function returning a
 * Retrofit Response, so callers run it in a coroutine and check the status before reading the
 * body; inputs arrive as a prebuilt RequestBody.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.BannerBean
import com.lanmetor.warehouse.entity.CaptchaData
import com.lanmetor.warehouse.entity.PermissionBean
import com.lanmetor.warehouse.entity.ProjectManagerBean
import com.lanmetor.warehouse.entity.UserData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import okhttp3.RequestBody

/**
 * Retrofit builds the implementation at runtime, and the paths have no leading slash, so they
 * resolve against the base URL set on the Retrofit instance.
 */
interface UserService {

    //登录
    @POST("api/login/login")
    suspend fun login(@Body body: RequestBody): Response<UserData>

    //游客登录
    @POST("api/login/loginTourist")
    suspend fun tourists(): Response<UserData>

    //用户广告位
    @POST("api/advertise/readAdvertise")
    suspend fun banner(@Body body: RequestBody): Response<List<BannerBean>>

    //验证码
    @GET("api/login/getVerifyCode")
    suspend fun pictureCode(): Response<CaptchaData>

    //发送验证码
    @POST("api/login/sendCode")
    suspend fun sendCode(@Body body: RequestBody): Response<Any>

    //项目经理列表
    @POST("api/crm/user/readManagerList")
    suspend fun readManagerList(@Body body: RequestBody): Response<List<ProjectManagerBean>>

    //添加项目经理
    @POST("api/crm/user/addManager")
    suspend fun addManager(@Body body: RequestBody): Response<Any>

    //员工操作权限
    @POST("api/crm/user/chooseInStaff")
    suspend fun staffPermission(@Body body: RequestBody): Response<PermissionBean>
}
