/*
 * Suspend Retrofit calls for the sidebar screens: recent goods, customer records, commodity lists
 * and supplier saving. Each call returns a raw Response, so callers must check the status and body
 * themselves, because non-success HTTP codes do not throw. Calls that take a body accept a
 * prebuilt RequestBody, so the caller does the serialization.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.CommodityChooseBean
import com.lanmetor.warehouse.entity.CustomersListData
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.entity.StaffBean
import com.lanmetor.warehouse.entity.StoreCommodityChooseBean

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import okhttp3.RequestBody

interface SidebarService {

    /**
     * A null shopId drops the query parameter from the URL instead of sending an empty value.
     */
    @GET("api/shop/order/recentlyGoods")
    suspend fun storeSaleRecentList(@Query("shopId") shopId: Long?): Response<List<PurchaseGoodsDto>>

    @GET("api/warehousing/alreadyUsedList")
    suspend fun storeRecentList(@Query("warehouseId") warehouseId: Long?): Response<List<PurchaseGoodsDto>>

    /**
     * Returns one StaffBean for the customer id, so StaffBean also serves as the customer detail
     * type.
     */
    @GET("api/shopClient/detail")
    suspend fun customerDetail(@Query("id") id: Long?): Response<StaffBean>

    @GET("api/shopClient/staffList")
    suspend fun personFilter(@Query("shopId") shopId: Long?): Response<List<StaffBean>>

    @POST("api/shopClient")
    suspend fun addCustomers(@Body obj: RequestBody): Response<Any>

    @POST("api/purchaseGoods/getStorageGoodsList")
    suspend fun commodityList(@Body obj: RequestBody): Response<List<CommodityChooseBean>>

    /**
     * Deletion is sent as a GET with the id as a query parameter, not as an HTTP DELETE.
     */
    @GET("api/shopClient/delete")
    suspend fun customerDelete(@Query("id") id: Long?): Response<Any>

    @PUT("api/shopClient")
    suspend fun customerEdit(@Body obj: RequestBody): Response<Any>

    @POST("api/warehousing/goodsList")
    suspend fun storeCommodityList(@Body obj: RequestBody): Response<List<StoreCommodityChooseBean>>

    /**
     * Shares its request and response types with myCustomersList; only the path differs.
     */
    @POST("api/shopClient/list")
    suspend fun customersList(@Body obj: RequestBody): Response<List<CustomersListData>>


    @POST("api/shopClient/orderlist")
    suspend fun myCustomersList(@Body obj: RequestBody): Response<List<CustomersListData>>

    @POST("api/shop/order/goods")
    suspend fun goods(@Body obj: RequestBody): Response<List<CommodityChooseBean>>

    @POST("api/purchaseGoods/alreadyUsed")
    suspend fun recentList(@Body obj: RequestBody): Response<List<PurchaseGoodsDto>>

    @POST("api/enterpriseSupplier/enterpriseSupplierSave")
    suspend fun enterpriseSupplierSave(@Body obj: RequestBody): Response<Boolean>

}
