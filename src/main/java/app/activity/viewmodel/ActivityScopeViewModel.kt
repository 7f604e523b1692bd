/*
 * Closes the Koin scope held by a ViewModel when that ViewModel is cleared, then drops the
 * reference.
 */
package app.activity.viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope

internal class ActivityScopeViewModel : ViewModel() {
    var scope: Scope? = null

    override fun onCleared() {
        super.onCleared()
        val scopeInstance = scope
        // False for a null or already closed scope, so close is skipped in both cases.
        if (scopeInstance?.closed == false) {
            with(scopeInstance.getKoin()) {
                logger.debug("Closing scope $scope")
            }
            scopeInstance.close()
        }
        scope = null
    }
}
