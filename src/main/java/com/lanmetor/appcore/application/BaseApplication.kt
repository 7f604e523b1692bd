package com.lanmetor.appcore.application

import android.app.Application
import com.lanmetor.appcore.entity.HttpProvider

/**
 * The application base: each app says where its backend lives through httpProvider.
 */
abstract class BaseApplication : Application() {
    abstract fun httpProvider(): HttpProvider

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: BaseApplication
            private set
    }
}
