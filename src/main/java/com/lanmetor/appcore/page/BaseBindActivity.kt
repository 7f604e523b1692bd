/*
 * Base activity that locks the screen to portrait, styles the status bar and builds its layout
 * from a subclass's view binding, then calls initView and then initData. Permission results go to
 * overridable granted or denied hooks.
 */
package com.lanmetor.appcore.page

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import callback.PermissionCallback
import com.gyf.immersionbar.ImmersionBar
import com.lanmetor.appcore.R

/**
 * Activity基类，实现ViewBinding绑定
 */
abstract class BaseBindActivity<T : ViewBinding> : AppCompatActivity(){


    /**
     * Read by initImmersionBar during onCreate, so a subclass must override the property itself;
     * assigning it later does not change the bar.
     */
    open var statusBarColor = R.color.white
    open var statusBarDarkFont = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initImmersionBar()
        supportActionBar?.hide()
        // If createBinding returns null, no content view is set and binding stays null for
        // initView and initData.
        binding = createBinding()
        binding?.let { setContentView(it.root) }
        initView()
        initData()
    }

    @JvmField
    var binding: T? = null
    var permissionCallback: PermissionCallback?=null
    protected abstract fun createBinding(): T?

    protected abstract fun initView()
    protected abstract fun initData()

    open fun initImmersionBar(){
        ImmersionBar.with(this).run {
            fitsSystemWindows(true)
            statusBarDarkFont(statusBarDarkFont)
            statusBarColor(statusBarColor)
            init()
        }
    }

    open fun onClick(view: View) {
        finish()
    }


    final override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted needs a non-null permissionCallback and no denied result; an empty grantResults
        // passes the all check, while any denial or a null callback goes to onPermissionDenied.
        if (grantResults.all { it != PackageManager.PERMISSION_DENIED}&& permissionCallback!=null) {
            onPermissionGranted(requestCode)
        } else {
            for (premission in permissions) {
            }
            onPermissionDenied()
        }
    }

    open fun onPermissionGranted(requestCode: Int) {

    }


    open fun onPermissionDenied(){

    }
}
