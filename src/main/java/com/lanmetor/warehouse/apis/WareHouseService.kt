/*
 * Declares the Retrofit HTTP endpoints for warehouses, inbound records and bills, outbound orders,
 * inventory checks and store preview and status. Calls that send filters or records POST an okhttp
 * RequestBody the caller has already built, so the caller chooses the body's fields and encoding.
 * Detail lookups and select options use GET with query parameters. Every method is a suspend
 * function returning retrofit2 Response, so it must run in a coroutine. The caller checks the
 * status and body itself rather than getting an exception for an HTTP error.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.BillDetail
import com.lanmetor.warehouse.entity.FilterBean
import com.lanmetor.warehouse.entity.HouseHomeData
import com.lanmetor.warehouse.entity.InventoryDetailBean
import com.lanmetor.warehouse.entity.InventoryRecordDetailBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.OrderItemBean
import com.lanmetor.warehouse.entity.OutHouseDetailBean
import com.lanmetor.warehouse.entity.StoreHomeBean
import com.lanmetor.warehouse.entity.StoreItemBean
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.RequestBody

interface WareHouseService {

	@POST("api/warehousing/goodsSpecificationList")
	suspend fun ruleList(@Body body: RequestBody): Response<GoodsConfig>


	@POST("api/warehouse/list")
	suspend fun wareHouseList(@Body body: RequestBody): Response<ListResultBean<StoreItemBean>>


	@POST("api/warehouse/census")
	suspend fun wareHouseCensus(@Body body: RequestBody): Response<HouseHomeData>

	/**
	 * As with addInBound and saveInventory, the reply body is typed Any, so callers can rely only
	 * on the HTTP status and whatever the converter builds.
	 */
	@POST("api/warehousing/save")
	suspend fun registerWareHouse(@Body body: RequestBody): Response<Any>


	/**
	 * Retrofit leaves a null callType out of the query string, so the request is sent without that
	 * parameter.
	 */
	@GET("api/warehouse/warehouseSelect")
	suspend fun getAllWareHouse(@Query("callType") callType: Int?): Response<List<StoreItemBean>>

	@GET("api/warehousing/detail")
	suspend fun inHouseDetail(@Query("recordId") recordId: Long?): Response<OrderDetailBean>


	@POST("api/warehousing/list")
	suspend fun inHouseList(@Body body: RequestBody): Response<ListResultBean<OrderDetailBean>>

	@GET("api/warehousing/shopSelect")
	suspend fun shopFilter(): Response<List<FilterBean>>

	@GET("api/warehousing/operatorSelect")
	suspend fun inOperatorSelect(@Query("warehouseId") warehouseId: Long?): Response<List<FilterBean>>

	@GET("api/warehousing/bill/submitterSelect")
	suspend fun submitterSelect(@Query("warehouseId") warehouseId: Long?): Response<List<FilterBean>>


	@POST("api/warehousing/bill/list")
	suspend fun inOrderList(@Body body: RequestBody): Response<ListResultBean<OrderItemBean>>


	@GET("api/warehousing/bill/details")
	suspend fun inOrderDetail(@Query("billId") billId: Long?): Response<BillDetail>


	@POST("api/warehousing/bill/saveWarehousingRecord")
	suspend fun addInBound(@Body body: RequestBody): Response<Any>

	@POST("api/warehousing/outWarehousingList")
	suspend fun outHouseList(@Body body: RequestBody): Response<ListResultBean<OrderItemBean>>

	/**
	 * Both IDs go in the query string, and either one left null is dropped from the URL rather
	 * than sent empty.
	 */
	@GET("api/warehousing/outWarehousingDetail")
	suspend fun outWarehousingDetail(
		@Query("shopOrderId") shopOrderId: Long?,
		@Query("warehouseId") warehouseId: Long?
	): Response<OutHouseDetailBean>

	@GET("api/warehousing/submitterSelect")
	suspend fun outOperatorSelect(@Query("warehouseId") warehouseId: Long?): Response<List<FilterBean>>


	/**
	 * Both inventory list calls return pages of OrderDetailBean, the same item type that
	 * inHouseList returns.
	 */
	@POST("api/inventory/list")
	suspend fun inventoryList(@Body body: RequestBody?): Response<ListResultBean<OrderDetailBean>>

	@POST("api/inventory/recordList")
	suspend fun inventoryRecordList(@Body body: RequestBody?): Response<ListResultBean<OrderDetailBean>>

	@GET("api/inventory/recordDetails")
	suspend fun recordDetails(@Query("checkRecordId") checkRecordId: Long?): Response<InventoryRecordDetailBean>


	@GET("api/inventory/details")
	suspend fun inventoryDetail(@Query("id") id: Long?): Response<InventoryDetailBean>


	@POST("api/inventory/saveInventoryResult")
	suspend fun saveInventory(@Body body: RequestBody): Response<Any>

	@GET("api/inventory/recordTypeSelect")
	suspend fun recordTypeSelect(@Query("warehouseId") warehouseId: Long?): Response<List<FilterBean>>


	/**
	 * Unlike the other select calls, the list type itself is nullable, so callers must handle a
	 * null body as well as an empty list.
	 */
	@GET("api/inventory/recordOperatorSelect")
	suspend fun recordOperatorSelect(@Query("warehouseId") warehouseId: Long?): Response<List<FilterBean>?>

	@POST("api/storageShop/preview")
	suspend fun storePreview(@Body body: RequestBody): Response<StoreHomeBean>

	/**
	 * The caller decides the body content, and the reply is untyped, so only the status code
	 * carries a reliable result.
	 */
	@POST("api/storageShop/status")
	suspend fun storeStatus(@Body body: RequestBody): Response<Any>
}
