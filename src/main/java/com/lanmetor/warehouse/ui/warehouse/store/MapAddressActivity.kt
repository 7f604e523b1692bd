/*
 * Lets the user pick a place on a Tencent map and browse nearby places in a search-result list.
 * Start-up asks for location permissions where needed, then starts updates through a
 * TencentLocationSource; its callback centres the camera on the fix and pins a marker at that
 * screen point. Each time the camera settles, a nearby search around the new centre refills the
 * list. Submitting text runs a keyword search within a city, and searchPending tells the shared
 * onSuccess handler to jump the camera to the first hit. The remaining lifecycle callbacks forward
 * to the MapView after the superclass call.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ItemClickHandler
import app.adapter.SearchResultAdapter
import app.binding.MapAddressBinding
import app.listener.TencentLocationSource
import app.ui.listeners.TextSubmitListener
import permission.PermissionHelper
import app.widget.CommonUtils
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity

/**
 * Passed to requestPermissions in initData and matched again in onPermissionGranted.
 */
private const val REQUEST_CODE_LOCATION = 1001

/**
 * 地图定位页
 */
class MapAddressActivity : BaseActivity<MapAddressBinding>(), TencentMap.OnCameraChangeListener, TextSubmitListener, HttpResponseListener<SearchResultObject> {
    /**
     * Taken from the MapView in initView and null before that, so every use goes through a safe
     * call.
     */
    var map: TencentMap? = null
    /**
     * Created in initView and installed as the map's location source; requestLocation does nothing
     * while it is null.
     */
    var locationSource : TencentLocationSource? = null
    /**
     * Assigned in onCreate; both the keyword and the nearby search deliver their results to this
     * activity's onSuccess and onFailure.
     */
    lateinit var search: TencentSearch

    // 搜索框提交后，结果返回时移动到第一条结果
    var searchPending: Boolean = false
    /**
     * Built on first access; the RecyclerView shows this one instance, onSuccess refills it and
     * onCameraChangeFinished updates its center.
     */
    private val searchAdapter: Lazy<SearchResultAdapter> = lazy {
        SearchResultAdapter(this@MapAddressActivity).apply {
            listener = ItemClickHandler(this, this@MapAddressActivity, 9)
        }
    }

    /**
     * Only the location request code leads anywhere; the loading indicator shown here is dismissed
     * by onLocationReady, whereas the direct call from initData shows none.
     */
    override fun onPermissionGranted(requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_LOCATION -> {
                showLoading()
                requestLocation()
            }
            else -> {}
        }
    }
    /**
     * Attaches the callback to the location source and then registers the source itself for
     * updates, so the callback is in place before any fix can arrive.
     */
    fun requestLocation() {
        locationSource?.apply {
            // 定位监听注册
            callback = object : TencentLocationSource.LocationCallback {
                override fun onLocationReady(lng: LatLng) {
                    dismissLoading()
                    val latLng = lng
                    // The marker is added only once the animation finishes, so the projection
                    // below maps the fix to where it ends up on screen; a cancelled animation adds
                    // no marker.
                    map?.animateCamera(CameraUpdateFactory.newLatLng(lng), object : TencentMap.CancelableCallback {
                        override fun onFinish() {
                            // 添加标记并固定在屏幕位置
                            map?.addMarker(
                                MarkerOptions(latLng).icon(
                                    BitmapDescriptorFactory.defaultMarker(
                                        0f
                                    )
                                )
                            )?.apply {
                                // The fix's pixel position in the finished view becomes the
                                // marker's fixing point; a null projection or point leaves the
                                // marker unpinned.
                                val screenLocation: Point? = map
                                    ?.projection
                                    ?.toScreenLocation(latLng)
                                screenLocation?.apply {
                                    setFixingPoint(x, y)
                                    setFixingPointEnable(true)
                                }
                            }
                        }

                        override fun onCancel() {}
                    })
                }

                // Only activation is handled; when the source turns inactive, the location layer
                // is left as it is.
                override fun onActiveChanged(active: Boolean) {
                    if (active) {
                        // 开启定位图层
                        map?.setMyLocationEnabled(true)

                        val myLocationStyle = MyLocationStyle()
                        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_location)
                        val width = bitmap.width
                        val height = bitmap.height
                        // Both axes are scaled to 55 px without keeping the aspect ratio: a
                        // 110×220 icon gets factors 0.5 and 0.25 and comes out 55×55.
                        val newWidth = 55f

                        val matrix = Matrix()
                        val scaleWidth = newWidth / width
                        val scaleHeight = newWidth / height
                        matrix.postScale(scaleWidth, scaleHeight) // 缩放图片

                        // Produces a filtered, resized copy of the whole decoded bitmap, which
                        // becomes the location layer's icon.
                        val newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)

                        val descriptor = BitmapDescriptorFactory.fromBitmap(newbm)
                        myLocationStyle.icon(descriptor)
                        myLocationStyle.myLocationType(2)

                        map?.setMyLocationStyle(myLocationStyle)
                    }
                }
            }

            // Registers the source, the apply receiver, as the listener for updates built from
            // this request.
            TencentLocationManager.getInstance(context)
                .requestLocationUpdates(
                    TencentLocationRequest.create()
                        .setRequestLevel(4),
                    this
                )
        }
    }

    override fun onSubmit(s: String?) {
        // Makes the next successful response move the camera to its first result.
        searchPending = true
        s?.also { keyword ->
            val region = locationSource?.run {
                val client = TencentLocationManager.getInstance(context)
                client.getLastKnownLocation()
            }

            val searchParam = SearchParam()
            searchParam.keyword(keyword)
            if (region != null) {
                searchParam.boundary(SearchParam.Region(region.city))
            } else {
                searchParam.boundary(SearchParam.Region("重庆市"))
            }
            search.search(searchParam, this)
        }
    }

    override fun onCameraChange(position: CameraPosition?) {}

    /**
     * Each time the camera comes to rest, searches for a fixed keyword within a 1000 m radius of
     * the new centre, and the response refills the same list.
     */
    override fun onCameraChangeFinished(position: CameraPosition?) {
        position?.also {
            // The result rows measure their distance from this centre.
            searchAdapter.value.center = LatLng(it.target.latitude, it.target.longitude)
            val searchParam = SearchParam(
                "公司",
                SearchParam.Nearby().apply {
                    point(LatLng(it.target.latitude, it.target.longitude))
                    r(1000)
                    autoExtend(true)
                }
            )

            search.search(searchParam, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The map (4.3.9.9) and location (7.2.8) SDK builds that the registry serves predate the
        // privacy-consent flags (TencentMapInitializer.setAgreePrivacy, setUserAgreePrivacy), so
        // there is nothing to set before super.onCreate.

        search = TencentSearch(this)

        super.onCreate(savedInstanceState)
    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to the MapView; a
     * null binding forwards nothing.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding?.mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        binding?.mapView?.onPause()
    }

    override fun onRestart() {
        super.onRestart()

        binding?.mapView?.onRestart()
    }

    override fun onResume() {
        super.onResume()

        binding?.mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()

        binding?.mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()

        binding?.mapView?.onStop()
    }

    /**
     * Every response replaces the adapter's whole list, whether it came from a keyword or a nearby
     * search; a null response changes nothing, not even the flag.
     */
    override fun onSuccess(statusCode: Int, response: SearchResultObject?) {
        response?.also { result ->
            searchAdapter.value.items = result.data
            searchAdapter.value.notifyDataSetChanged()
            // Only a response that follows a submit moves the camera: the flag is cleared first,
            // then the first POI is shown at zoom 15 with no tilt or rotation; an empty result
            // only clears the flag.
            if (searchPending) {
                searchPending = false
                val data = result.data
                if (!data.isNullOrEmpty()) {
                    data.first().let { poi ->
                        map?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(poi.latLng, 15f, 0f, 0f)))
                    }
                }
            }
        }
    }

    /**
     * Failures only print the throwable; the list keeps its previous items and searchPending stays
     * as it was.
     */
    override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
        throwable?.printStackTrace()
    }

    override fun createBinding(): MapAddressBinding = MapAddressBinding.inflate(layoutInflater)

    /**
     * If any listed permission is denied, asks for all of them under REQUEST_CODE_LOCATION;
     * otherwise starts location at once, which relies on initView having created locationSource.
     */
    override fun initData() {
        // 仅在 Android 6.0 及以上申请权限，且不申请存储权限
        var permissions = arrayOf<String>()
        // Below API 23 the array stays empty, so location is requested without asking for any
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The location permission set, minus write access to external storage.
            permissions = CommonUtils.LOCATION_PERMISSIONS
                .filter { it != "android.permission.WRITE_EXTERNAL_STORAGE" }
                .toTypedArray()
        }
        // The helper is created once and kept in the inherited permissionCallback.
        if (permissionCallback == null) {
            permissionCallback = PermissionHelper(this)
        }
        // True when at least one listed permission is currently denied; an empty list gives false.
        val denied = (permissionCallback as PermissionHelper?)?.let { helper ->
            permissions.toList().any {
                ContextCompat.checkSelfPermission(helper.context as Context, it) == PackageManager.PERMISSION_DENIED
            }
        } ?: false
        // With an empty list or nothing denied, location starts without any permission request.
        if (denied && permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_LOCATION)
        } else {
            requestLocation()
        }
    }

    /**
     * Wires the map, the result list and the search box, then creates the location source and
     * hands it to the map.
     */
    override fun initView() {
        binding?.apply {
            map = mapView.map

            // 初始化搜索地址
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@MapAddressActivity)
                adapter = searchAdapter.value
            }
            searchView.searchListener = this@MapAddressActivity
        }

        // Camera movement drives onCameraChangeFinished and its nearby search.
        map?.setOnCameraChangeListener(this)
        locationSource = TencentLocationSource(this)
        // 设置定位监听
        map?.setLocationSource(locationSource)
    }

    /**
     * Without location permission, the page shows a toast and closes.
     */
    override fun onPermissionDenied() {
        showToast("请允许位置权限，以便位置更准确")
        finish()
    }
}
