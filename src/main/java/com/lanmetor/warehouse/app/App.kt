/*
 * Application setup that initialises MMKV storage, starts Koin with the app's module list, turns
 * on Bugly crash reporting and supplies the base HTTP address through httpProvider.
 */
package com.lanmetor.warehouse.app

import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.lanmetor.appcore.application.BaseApplication
import com.lanmetor.appcore.entity.HttpProvider
import app.di2.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        // Koin gets this application as its Android context, so definitions in AppModules.modules
        // can resolve a Context, and androidLogger writes Koin's own log output.
        startKoin {
            androidLogger()
            androidContext(this@App)
            modules(AppModules.modules)
        }
        // Bugly 崩溃上报初始化
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
    }

    override fun httpProvider(): HttpProvider {
        return HttpProvider("https://api.service.example/")
    }
}
