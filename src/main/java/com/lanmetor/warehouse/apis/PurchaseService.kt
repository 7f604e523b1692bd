/*
 * Retrofit interface that maps each suspend method to an HTTP POST for warehousing, suppliers,
 * purchase bills, payments, the purchase cart and purchase statistics. Each result is wrapped in
 * retrofit2.Response, so a non-2xx status does not throw: callers must check isSuccessful and
 * handle a null body. I/O failures still surface as exceptions from the suspend call. Typed bodies
 * go through the converter configured on the Retrofit instance. Raw RequestBody parameters are
 * sent as the caller built them.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.EnterpriseSupplier
import com.lanmetor.warehouse.entity.ListResultBean
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

interface PurchaseService {

    /**
     * Takes a typed RecordPost filter and returns one page of warehousing records wrapped in
     * ListResultBean.
     */
    @POST("api/warehousing/list")
    suspend fun list(@Body body: RecordPost): Response<ListResultBean<RecordItem>>    //入库记录

    @POST("api/warehousing/save")
    suspend fun save(@Body body: PurchaseSave): Response<Boolean>   //新入库单

    /**
     * Raw RequestBody bypasses the converter, so the caller must supply the JSON content and media
     * type the server expects.
     */
    @POST("api/enterpriseSupplier/getConditionSupplierList")
    suspend fun getConditionSupplierList(@Body body: RequestBody): Response<List<SupplierItem>>    //供应商列表

    @POST("api/enterpriseSupplier/delByDelStatus")
    suspend fun delByDelStatus(@Body body: RequestBody?): Response<Int>    //删除供应商

    @POST("api/enterpriseSupplier/getEnterpriseSupplierById")
    suspend fun getEnterpriseSupplierById(@Body body: RequestBody): Response<SupplierDetail>    //获得单个供应商

    @POST("api/purchaseBill/getPurchaseBillDetailBySupplierId")
    suspend fun getPurchaseBillDetailBySupplierId(@Body purchaseBillDetailDto: BillDetailRequest): Response<PurchaseBillDetailResult>    //进货单详情

    @POST("api/enterpriseSupplier/getEnterpriseSupplierList")
    suspend fun getEnterpriseSupplierList(@Body enterpriseSupplierRequest: EnterpriseSupplierRequest): Response<List<EnterpriseSupplier>>    //获得供应商列表 带搜索

    @POST("api/enterpriseSupplier/updateEnterpriseSupplierById")
    suspend fun updateEnterpriseSupplierById(@Body body: SupplierDetail): Response<Boolean>    //修改供应商

    /**
     * Like the other RequestBody endpoints, the parameter names and format are fixed only by
     * whatever the caller encodes, not by this signature.
     */
    @POST("api/purchaseGoods/getGoodsSpecificationList")
    suspend fun getGoodsSpecificationList(@Body body:RequestBody): Response<GoodsConfig>  //获取商品规格信息

    @POST("api/purchaseBill/getPurchaseBillList")
    suspend fun getPurchaseBillList(@Body body: RequestBody): Response<PurchaseBill>  //进货单列表

    /**
     * Response<Any> gives no typed body, so only the status is exposed in a usable form here;
     * payMoney below has the same shape.
     */
    @POST("api/purchaseBill/toVoid")
    suspend fun invalid(@Body body:RequestBody): Response<Any>  //作废进货单

    @POST("api/purchaseBill/getPaymentRecord")
    suspend fun getPaymentRecord(@Body body:PaymentRecordRequest): Response<ListResultBean<PaymentRecord>>  //付款记录

    @POST("api/purchaseBill/getPayChannelEnums")
    suspend fun getPayChannelEnums(): Response<List<PayItem>>  //获得支付渠道

    @POST("api/purchaseBill/getPayment2Pay")
    suspend fun payMoney(@Body body:RequestBody): Response<Any>  //付款

    @POST("api/purchaseGoods/addRedisShoppingCat")
    suspend fun addRedisShoppingCat(@Body body: RedisShoppingCat): Response<Boolean>  //加入进货车

    @POST("api/purchaseGoods/getRedisCatNumber")
    suspend fun getRedisCatNumber(): Response<Int>   //获取进货车商品数量

    @POST("api/purchaseGoods/getRedisShoppingCatList")
    suspend fun getRedisShoppingCatList(): Response<RedisShoppingCatResult>  //获取进货车列表

    @POST("api/purchaseGoods/delRedisCatByGoodsId")
    suspend fun delRedisCatByGoodsId(@Body body: RequestBody): Response<Boolean>   //删除进货车商品

    /**
     * Settlement sends a typed AddPurchaseGoods body, unlike the cart removal call above, which
     * takes a raw RequestBody.
     */
    @POST("api/purchaseGoods/settlementGoods")
    suspend fun settlementGoods(@Body body: AddPurchaseGoods): Response<Boolean>   //结算生成订单

    @POST("api/purchaseGoods/getWarehouseList")
    suspend fun getWarehouseList(): Response<Warehouse>   //获取仓库列表

    @POST("api/purchaseUser/updateStorageUser")
    suspend fun updateStorageUser(@Body body:UpdateStorageUser): Response<StorageUserResult>   //新建或更新入库员


    @POST("api/purchaseStatistics/getStatisticsInfo")
    suspend fun getStatisticsInfo(@Body body:RequestBody): Response<StatisticsInfo>   //进货概览


    /**
     * This is the only statistics endpoint with a typed body, PurchaseBillRecord; it returns a
     * page of Bill rows.
     */
    @POST("api/purchaseStatistics/getPurchaseBillRecordList")
    suspend fun getPurchaseBillRecordList(@Body body:PurchaseBillRecord): Response<ListResultBean<Bill>>   //进货明细


    @POST("api/purchaseStatistics/getBillStorageUserList")
    suspend fun getBillStorageUserList(@Body body:RequestBody): Response<List<BillStorageUser>>   //进货明细筛选条件入库人



    @POST("api/purchaseStatistics/getPurchaseBillRecordDetail")
    suspend fun getPurchaseBillRecordDetail(@Body body:RequestBody): Response<PurchaseBillRecordDetail>   //进货明细详情


    /**
     * It returns the same PayItem list type as getPayChannelEnums but comes from the statistics
     * path.
     */
    @POST("api/purchaseStatistics/billChannelEnums")
    suspend fun billChannelEnums(): Response<List<PayItem>>


    /**
     * The report totals arrive as strings in PurchaseReport, while each row's amounts are Doubles.
     */
    @POST("api/purchaseStatistics/getPurchaseReport")
    suspend fun getPurchaseReport(@Body body:RequestBody): Response<PurchaseReport>   //进货单报表


    /**
     * The detail page is nested in PurchaseReportList.dataPage, which may be null, so callers must
     * handle a missing page even when the response succeeds.
     */
    @POST("api/purchaseStatistics/purchaseReportDetails")
    suspend fun purchaseReportDetails(@Body body:RequestBody): Response<PurchaseReportList>   //进货单报表详情

}
