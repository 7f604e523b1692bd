/*
 * Declares the Retrofit endpoints for cost settings, the shop, administrator and warehouse lists,
 * and sales reports. Every method suspends and returns the raw Response, so callers must check
 * isSuccessful and a null body. Paged results come wrapped in ListResultBean. The preview and
 * footer calls share one SalesReportRequest, while each per-dimension statistics call takes a
 * Statistics body.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.ListResultBean

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CostService {

    /**
     * 成本设置 - 列表
     */
    @POST("api/costset/list")
    suspend fun list(@Body costRequest: CostRequest): Response<ListResultBean<CostResult>>

    /**
     * 成本设置 - 信息
     * @param id Int id
     */
    @GET("api/costset/info")
    suspend fun info(@Query("id") id:Int?): Response<CostResult>

    /**
     * 店铺列表
     * @param callType Int callType
     */
    @GET("api/storageShop/alllist")
    suspend fun getList(@Query("callType") callType:Int?): Response<List<ShopItem>>

    /**
     * 成本设置 - 接口更新
     * @param updateCost UpdateCost
     */
    @POST("api/costset/update")
    suspend fun update(@Body updateCost:UpdateCost):Response<Boolean>

    /**
     * 成本设置 - 跳过
     * @param costSkip CostSkip
     */
    @POST("api/costset/skip")
    suspend fun skip(@Body costSkip: CostSkip):Response<CostResult>
    /**
     * 成本设置 - 管理者数据
     */
    @GET("api/costset/administratorlist")
    suspend fun administratorlist():Response<List<AdministratorItem>>

    /**
     * Returns warehouses in the same AdministratorItem shape as administratorlist, so one item
     * type serves both lists.
     */
    @GET("api/costset/warehouselist")
    suspend fun warehouselist():Response<List<AdministratorItem>>

    /**
     * 销售报表 - 预览
     */
    @POST("api/saleReport/preview")
    suspend fun preview(@Body request: SalesReportRequest): Response<PreviewResult>

    /**
     * 销售报表 - 底部信息
     */
    @POST("api/saleReport/getSalesReportStatistics")
    suspend fun getSalesReportStatistics(@Body request:SalesReportRequest): Response<SalesReport>

    /**
     * 销售报表 - 销售统计
     */
    @POST("api/saleReport/salesStatistics")
    suspend fun salesStatistics(@Body statistics: Statistics): Response<ListResultBean<StatisticsResult>>

    /**
     * 销售报表 - 商品统计
     */
    @POST("api/saleReport/goodsStatistics")
    suspend fun goodsStatistics(@Body statistics: Statistics): Response<ListResultBean<GoodsStatisticsResult>>

    /**
     * 销售报表 - 客户统计
     */
    @POST("api/saleReport/customerStatistics")
    suspend fun customerStatistics(@Body statistics: Statistics): Response<ListResultBean<CustomerStatisticsResult>>

}
