package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.PayRecordBean
import com.lanmetor.warehouse.entity.PendingBean
import com.lanmetor.warehouse.entity.SalesDetailBean
import com.lanmetor.warehouse.entity.SalesListBean
import com.lanmetor.warehouse.entity.SplitStoreBean
import com.lanmetor.warehouse.entity.StoreCreditBean
import com.lanmetor.warehouse.entity.StoreDetailBean
import com.lanmetor.warehouse.entity.StoreInfo
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.entity.WareHouseDetail
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import okhttp3.RequestBody

//仓库服务
interface StoreService {
    ///////////////仓库管理/////////////////////
    //新增仓库
    @POST("api/warehouse/save")
    suspend fun addWareHouse(@Body body: RequestBody): Response<Any>


    //修改仓库
    @POST("api/warehouse/editWarehouse")
    suspend fun warehouseEdit(@Body body: RequestBody): Response<Any>

    //仓库详情
    @GET("api/warehouse/queryByWarehouseId")
    suspend fun warehouseDetail(@Query("id") warehouseId: Long?): Response<WareHouseDetail>

    ///////////////门店管理//////////////////////////
    //新增门店
    @POST("api/storageShop")
    suspend fun addStore(@Body body: RequestBody): Response<Any>

    //修改门店
    @POST("api/storageShop/update")
    suspend fun editStore(@Body body: RequestBody): Response<Any>

    //修改门店
    @PUT("api/storageShop")
    suspend fun storeEdit(@Body body: RequestBody): Response<Any>

    //新增门店编码
    @GET("api/storageShop/businesNum")
    suspend fun storeStartNumber(): Response<Any>

    //门店列表
    @POST("api/storageShop/list")
    suspend fun storeList(@Body body: RequestBody): Response<ListResultBean<StoreItemBean>>

    //仓库负责人
    @GET("api/storageShop/staffinfo")
    suspend fun shopDetail(@Query("id") shopId: Long?): Response<StoreInfo>

    //门店详情
    @GET("api/storageShop/info")
    suspend fun storeDetail(@Query("id") id: Long?): Response<StoreDetailBean>

    //门店赊账
    @POST("api/shop/order/oncreditList")
    suspend fun creditList(@Body body: RequestBody): Response<StoreCreditBean>

    //门店赊账订单
    @POST("api/shop/order/oncreditOrder")
    suspend fun creditInfoList(@Body body: RequestBody): Response<List<SalesListBean>>

    //加入待办清单
    @POST("api/shop/order/joinPending")
    suspend fun addPending(@Body body: RequestBody): Response<Any>

    //下单
    @POST("api/shop/order/add")
    suspend fun addOrder(@Body body: RequestBody): Response<Any>

    //购物车列表
    @GET("api/shop/order/listCart")
    suspend fun carList(@Query("shopId") shopId: Long): Response<List<CarItemBean>>


    //删除购物车物品
    @POST("api/shop/order/deleteCart")
    suspend fun deleteCar(@Body body: RequestBody): Response<Any>

    //加入购物车
    @POST("api/shop/order/joinCart")
    suspend fun joinCart(@Body body: RequestBody): Response<Any>

    //订单商品明细
    @GET("api/shop/order/orderGoods")
    suspend fun orderGoods(@Query("orderId") orderId: Long?): Response<List<CarItemBean>>

    //我的待办清单
    @POST("api/shop/order/listPending")
    suspend fun pendingList(@Body body: RequestBody): Response<List<PendingBean>>

    //删除待办清单
    @POST("api/shop/order/deletePending")
    suspend fun deletePending(@Body body: RequestBody): Response<Any>

    //门店销售订单列表
    @POST("api/shop/order/list")
    suspend fun salesList(@Body body: RequestBody): Response<ListResultBean<SalesListBean>>

    //订单详情
    @GET("api/shop/order/detail")
    suspend fun salesDetail(@Query("orderId") orderId: Long?): Response<SalesDetailBean>

    //添加收款
    @POST("api/proceeds/add")
    suspend fun payWay(@Body body: RequestBody): Response<Any>

    //当日收款记录
    @POST("api/proceeds/onDay")
    suspend fun onDay(@Body body: RequestBody): Response<ListResultBean<PayRecordBean>>

    //作废
    @GET("api/proceeds/cancellation")
    suspend fun delete(@Query("id") id: Long?): Response<Any>

    //收款记录
    @POST("api/proceeds/record")
    suspend fun payRecord(@Body body: RequestBody): Response<ListResultBean<PayRecordBean>>

    //购物车数量
    @GET("api/shop/order/numCart")
    suspend fun numCart(@Query("shopId") shopId: Long?): Response<Any>

    //拆零列表
    @POST("api/shop/order/separateList")
    suspend fun splitList(@Body body: RequestBody): Response<ListResultBean<SalesListBean>>

    //仓库查询门店
    @GET("api/shop/order/separateWarehouse")
    suspend fun splitStoreList(@Query("goodsSpecificationId") goodsSpecificationId: Long?): Response<List<SplitStoreBean>>

    //拆零下单
    @POST("api/shop/order/separate")
    suspend fun commitSplit(@Body body: RequestBody): Response<Any>

}
