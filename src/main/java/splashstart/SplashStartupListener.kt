package splashstart

import com.lanmetor.warehouse.ui.SplashActivity
import startup.StartupResult

/**
 * Starts the splash countdown once start-up has finished.
 */
class SplashStartupListener(private val activity: SplashActivity) {
    fun onComplete(result: StartupResult) {
        activity.countDownTimer?.start()
    }
}
