/*
 * Declares the enterprise and account endpoints as Retrofit suspend methods, each wrapping its
 * result in a Response that callers check before reading the body. Login and registration both
 * return UserData. enterpriseDetail and readRegisterEnterprise both return EnterpriseInfo, and
 * renewEnterprise returns the payment parameters for a renewal. POST calls take a prebuilt
 * RequestBody where the server needs input, while readMyEnterpriseAll and readRegisterEnterprise
 * post with no body.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.AppVersionInfo
import com.lanmetor.warehouse.entity.EnterpriseInfo
import com.lanmetor.warehouse.entity.UserData
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * checkApk and presentedVip are GETs without parameters. presentedVip declares Int?, so callers
 * must handle a null value.
 */
interface EnterpriseService {

    /**
     *登录
     */
    @POST("api/login/loginForEnterprise")
    suspend fun loginForEnterprise(@Body body: RequestBody): Response<UserData>


    /**
     * 我所在的所有公司列表
     */
    @POST("api/enterprise/readMyEnterpriseAll")
    suspend fun readMyEnterpriseAll(): Response<List<EnterpriseItem>>

    /**
     * 企业信息
     */
    @POST("api/enterprise/enterpriseDetail")
    suspend fun enterpriseDetail(@Body body: RequestBody): Response<EnterpriseInfo>


    /**
     * 检查更新
     */
    @GET("api/crm/common/getVersion")
    suspend fun checkApk(): Response<AppVersionInfo>

    /**
     * 注册企业
     */
    @POST("api/enterprise/registerEnterprise")
    suspend fun registerEnterprise(@Body body: RequestBody): Response<UserData>

    /**
     * 获取企业员工版本信息
     */
    @POST("api/enterprise/readRegisterEnterprise")
    suspend fun readRegisterEnterprise(): Response<EnterpriseInfo>

    /**
     * 续费
     */
    @POST("api/enterprise/renewEnterprise")
    suspend fun renewEnterprise(@Body body: RequestBody): Response<EnterprisePayResult>

    /**
     * 是否赠送vip
     */
    @GET("api/enterpriseVersions/presentedVip")
    suspend fun presentedVip(): Response<Int?>


    /**
     * 企业信息更改
     */
    @POST("api/enterprise/updateRegister")
    suspend fun updateRegister(@Body body: RequestBody): Response<Any>


    /**
     * 用户协议/商城协议/客户服务协议
     */
    @POST("api/setting/readAgreementDetail")
    suspend fun readAgreementDetail(@Body body: RequestBody): Response<HtmlInfo>
}
