package app.warehouse.repository

import com.lanmetor.warehouse.entity.ListResultBean
import retrofit2.Response

/** What a service call answers: the HTTP response around the bare JSON of T. */
typealias BaseBean<T> = Response<T>

/** A service call that answers one page of T. */
typealias BaseListBean<T> = ListResultBean<T>
