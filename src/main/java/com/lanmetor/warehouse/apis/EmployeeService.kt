/*
 * Declares the staff endpoints as a Retrofit interface whose suspend methods run inside
 * coroutines. Each method returns a Response wrapper, so callers check for success and read the
 * body themselves. Most calls are POSTs that take a ready-built okhttp RequestBody, which leaves
 * encoding the payload to the caller. The two GETs take no body. Paths are relative and resolve
 * against the base URL of the Retrofit instance that builds the proxy.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.ListResultBean
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The methods delete and deleteStaffIdentity post to the same path with the same signature, so
 * either one can be called. For inComeSalesList, a null callType leaves the query parameter out of
 * the URL.
 */
interface EmployeeService {

    /**
     *邀请或编辑员工
     */
    @POST("api/staff/addStaffToEnterprise")
    suspend fun addEmployee(@Body body: RequestBody): Response<Any>


    /**
     * 删除员工
     */
    @POST("api/staff/deleteStaff")
    suspend fun deleteEmployee(@Body body: RequestBody): Response<Any>

    /**
     * 员工列表
     */
    @POST("api/staff/readStaffForEnterprise")
    suspend fun employeeList(@Body body: RequestBody): Response<ListResultBean<EmployeeBean>>

    /**
     * 获取员工信息
     */
    @POST("api/staff/staffDetail")
    suspend fun info(@Body body: RequestBody): Response<EmployeeBean>

    /**
     * 状态改变
     */
    @POST("api/staff/updateStaffStatusById")
    suspend fun status(@Body body: RequestBody): Response<Any>

    /**
     * 移除员工身份
     */
    @POST("api/staff/deleteStaffIdentity")
    suspend fun delete(@Body body: RequestBody): Response<Boolean>


    /**
     *  更新员工账号
     */
    @POST("api/crm/user/updateUserAvatar")
    suspend fun updateUser(
        @Body body: RequestBody,
    ): Response<Any>

    /**
     *  更新管理员账号
     */
    @POST("api/crm/user/updateManager")
    suspend fun updateManager(
        @Body body: RequestBody,
    ): Response<Any>

    /**
     *获取销售员工
     */
    @GET("api/staff/getSalesList")
    suspend fun inComeSalesList(@Query("callType") callType: Int?): Response<List<EmployeeBean>>


    /**
     * 退出当前账号
     */
    @GET("api/login/logOff")
    suspend fun logoutAccount(): Response<Any>

    /**
     * 移除员工身份
     */
    @POST("api/staff/deleteStaffIdentity")
    suspend fun deleteStaffIdentity(@Body body: RequestBody): Response<Boolean>

    /**
     * 设置员工权限
     */
    @POST("api/storageStaff/power")
    suspend fun power(@Body body: RequestBody): Response<Boolean>

    /**
     * 转移后台超级权限
     */
    @POST("api/staff/exchangeBoss")
    suspend fun exchangeBoss(@Body body: RequestBody): Response<Any>
}
