package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.CommodityUnit
import com.lanmetor.warehouse.entity.GoodsDetailBean
import com.lanmetor.warehouse.entity.GoodsItemBean
import com.lanmetor.warehouse.entity.GoodsUnitBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.RemoveSpecificationBean

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import okhttp3.RequestBody

/**
 * Describe: 提供给App使用 商品管理
 */
interface CommodityService {
    /**
     * 上传平台商品
     */
    @POST("api/goods/addOwnGoods")
    suspend fun addGoodsFromPlatform(@Body body: RequestBody): Response<Any>

    /**
     * 商品列表
     */
    @POST("api/goods/goodsList")
    suspend fun goodsList(@Body body: RequestBody): Response<ListResultBean<GoodsItemBean>>

    /**
     * 同步仓库
     */
    @POST("api/goods/syncWarehouse")
    suspend fun syncWarehouse(@Body body: RequestBody): Response<Any>

    /**
     * 添加商品
     */
    @POST("api/goods/addGoods")
    suspend fun addGoods(@Body body: RequestBody): Response<Any>

    /**
     * 编辑商品
     */
    @POST("api/goods/updateGoods")
    suspend fun editGoods(@Body body: RequestBody): Response<Any>

    /**
     * 商品详情
     */
    @POST("api/goods/goodsDetail")
    suspend fun goodsDetail(@Body body: RequestBody): Response<GoodsDetailBean>

    /**
     * Like every call here, this is a suspend POST carrying a RequestBody and returns the raw
     * Retrofit Response. Callers must check isSuccessful and handle a null body, because body() is
     * null on an error status. Only getGoodsUnit sends no body.
     */
    @POST("api/goods/checkGoodsSpecifications")
    suspend fun checkGoodsSpecifications(@Body body: RequestBody): Response<RemoveSpecificationBean>

    /**
     * 商品搜索 搜索平台商品
     */
    @POST("api/goods/readOwnGoodsSpecification")
    suspend fun goodsSearchUnit(@Body body: RequestBody): Response<List<GoodsUnitBean>>

    /**
     * 按分类搜索货物
     */
    @POST("api/goods/secondTypeGoodsList")
    suspend fun typeSearchGoods(@Body body: RequestBody): Response<List<GoodsItemBean>>


    /**
     * 获取商品分类
     */
    @POST("api/goodsType/readGoodsType")
    suspend fun getGoodsType(@Body body: RequestBody): Response<List<CommodityTypeBean>>

    /**
     * 获取单位
     */
    @POST("api/goodsType/readGoodsUnit")
    suspend fun getGoodsUnit(): Response<List<CommodityUnit>>

}
