/*
 * Shows the splash screen and then moves on to MainActivity. initData runs the app initializers,
 * then requests the splash banner and passes the result to an observer. initView sets up two exits
 * at once: a coroutine that opens Main after WAIT_TIME, and a five-second countdown that labels
 * the skip button. Both exits end in navigateToMain, which finishes the splash, and onDestroy
 * cancels whichever exit is still pending.
 */
package com.lanmetor.warehouse.ui

import android.os.Bundle
import android.os.CountDownTimer
import androidx.viewbinding.ViewBinding
import appinit.InitializerManager
import com.gyf.immersionbar.ktx.immersionBar
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.BannerType
import app.binding.ActivitySplashBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import util.onClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.home.PurchaseViewModelHolder
import splashstart.SplashStartupListener
import startup.StartupResult

class SplashActivity : BaseActivity<ViewBinding>() {

    val viewModel: PurchaseViewModelHolder by viewModel()
    private val initializer: InitializerManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the splash is not the root of its task, it closes at once instead of starting the
        // app again.
        if (!isTaskRoot) {
            finish()
            return
        }
    }

    /**
     * The pending coroutine exit, kept so that onDestroy can cancel it.
     */
    var splashJob: Job? = null
    var countDownTimer: CountDownTimer? = null
    override fun onDestroy() {
        super.onDestroy()
        // The takeIf always passes, so each exit is cancelled if present and then set to null.
        splashJob?.takeIf { j -> true }?.cancel().also { splashJob = null }
        countDownTimer?.takeIf { i -> true }?.cancel().also { countDownTimer = null }
    }

    override fun createBinding(): ViewBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        immersionBar {
            fullScreen(true)
        }
    }

    override fun initData() {
        initializer.registerInitializers()
        val startupListener = SplashStartupListener(this)
        // Startup is reported as complete right after the initializers are registered.
        startupListener.onComplete(StartupResult)

        viewModel.liveData.observe(this) {
        }
        // The splash banner with its countdown, or straight on to Main without one (ObserverDispatcher2 case 9).
        viewModel.liveData.observe(this, observer.ObserverDispatcher2(this, 9))
        // The banner result goes to the observers above.
        viewModel.requestBanner(BannerType.SplashBanner.type)
    }

    override fun initView() {
        (binding as ActivitySplashBinding?)?.run {
            jumpBtn.onClick {
                navigateTo(MainActivity::class.java)
                finish()
            }
            // A tap on the banner calls onFinish directly and goes to Main without waiting for the
            // countdown.
            banner.onClick {
                countDownTimer?.onFinish()
            }
        }

        // The job runs in the view model's scope, so it is the cancel in onDestroy that stops it
        // if the splash closes first.
        splashJob = viewModel.viewModelScope.launch {
            delay(WAIT_TIME)
            navigateToMain()
        }
        // Five seconds with one-second ticks; millisUntilFinished is cut to whole seconds, so 3999
        // ms left shows 3.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val mill = millisUntilFinished / 1000
                (binding as ActivitySplashBinding?)?.jumpBtn?.text = getString(R.string.str_splash_jump, mill)
                // Once fewer than 1000 ms are left, so that mill is 0, the countdown navigates at
                // once instead of waiting for the final onFinish.
                if (mill == initialCountdownIndex.toLong()) {
                    onFinish()
                }
            }

            override fun onFinish() {
                navigateToMain()
            }
        }
    }

    fun navigateToMain() {
        // Starting Main is skipped if the splash is already destroyed, but finish still runs.
        if (!isDestroyed) {
            navigateTo(MainActivity::class.java)
        }
        finish()
    }

    companion object {
        /** 等待的毫秒 */
        private const val WAIT_TIME = 1000L
        /**
         * The seconds-left value at which onTick ends the countdown early.
         */
        const val initialCountdownIndex = 0
    }
}
