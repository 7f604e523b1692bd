/*
 * Declares the Retrofit suspend endpoints for shop and warehouse reports, and each returns a
 * Response wrapper, so callers must check success and a body that may be null. POST calls take an
 * already-built okhttp RequestBody, so the caller serializes the filter fields itself. Summary
 * calls return one bean, statement calls return a ListResultBean page, and the two count calls
 * return a bare Number.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.CostDetailBean
import com.lanmetor.warehouse.entity.CostItemBean
import com.lanmetor.warehouse.entity.InComeBean
import com.lanmetor.warehouse.entity.InStoreDetailBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.ReportOperatingBean
import com.lanmetor.warehouse.entity.SalesDetailBean
import com.lanmetor.warehouse.entity.StoreItemBean

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import okhttp3.RequestBody

interface ReportService {

    /**
     * 店铺日收入
     * */
    @POST("api/shop/report/incomeStatement")
    suspend fun incomeStatementList(
        @Body data: RequestBody
    ): Response<ListResultBean<InComeBean>>

    /**
     * 店铺日收入汇总
     * */
    @POST("api/shop/report/incomeStatistics")
    suspend fun incomeStatistics(
        @Body data: RequestBody
    ): Response<InComeBean>

    /**
     * 店铺运营情况汇总
     * */
    @POST("api/shop/report/operationsStatistics")
    suspend fun operatingStatistics(
        @Body data: RequestBody
    ): Response<ReportOperatingBean>

    /**
     * 店铺运营情况明细
     * */
    @POST("api/shop/report/operationsStatement")
    suspend fun operatingStatementList(
        @Body data: RequestBody
    ): Response<ListResultBean<ReportOperatingBean>>


    /**
     * Retrofit leaves a null dateStr out of the query string entirely.
     */
    @GET("api/shop/report/managerStatistics")
    suspend fun operationManagerStatistics(
        @Query("dateStr") dateStr: String?
    ): Response<ReportOperatingBean>


    /**
     * Returns a plain List rather than a ListResultBean page.
     */
    @GET("api/storageShop/alllist")
    suspend fun getAllStoreList(
        @Query("callType") callType: Int?
    ): Response<List<StoreItemBean>>

    /**
     * The warehouse picker reuses the StoreItemBean shape of the store list.
     */
    @GET("api/warehouse/warehouseSelect")
    suspend fun getAllWareHouse(
        @Query("callType") callType: Int?
    ): Response<List<StoreItemBean>>

    /**
     * Paged sales-order rows behind the income figures.
     */
    @POST("api/shop/report/incomeOrder")
    suspend fun incomeOrderList(
        @Body data: RequestBody
    ): Response<ListResultBean<SalesDetailBean>>


    /**
     * A page of CostItemBean rows, the same row type as costBatchList.
     */
    @POST("api/shop/report/costStatement")
    suspend fun costList(
        @Body data: RequestBody
    ): Response<ListResultBean<CostItemBean>>

    @POST("api/shop/report/costBatchList")
    suspend fun costBatchList(
        @Body data: RequestBody
    ): Response<ListResultBean<CostItemBean>>

    /**
     * Fetches the detail of one cost record by recordId.
     */
    @GET("api/shop/report/costDetail")
    suspend fun costDetail(
        @Query("recordId") recordId: Long?
    ): Response<CostDetailBean>

    /**
     * The stock report page holds OrderDetailBean rows.
     */
    @POST("api/warehouse/stockReport")
    suspend fun stockReportList(
        @Body data: RequestBody
    ): Response<ListResultBean<OrderDetailBean>>

    /**
     * Returns only a Number, so callers choose the numeric type.
     */
    @POST("api/shop/report/costStatementCount")
    suspend fun costStatement(
        @Body data: RequestBody
    ): Response<Number>

    /**
     * Count counterpart of incomeOrderList, returned as a bare Number.
     */
    @POST("api/shop/report/incomeOrderCount")
    suspend fun incomeOrderStatistics(
        @Body data: RequestBody
    ): Response<Number>

    /**
     * The finance home summary reuses ReportOperatingBean.
     */
    @POST("api/shop/report/financeStatistics")
    suspend fun financeHomeStatistics(
        @Body data: RequestBody
    ): Response<ReportOperatingBean>



    /**
     * Fetches the detail of one stock report entry by id.
     */
    @GET("api/warehouse/stockReportDetails")
    suspend fun stockReportDetails(
        @Query("id") id: Long?
    ): Response<InStoreDetailBean>

}
