/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's ViewModelStore
 * each time it is invoked.
 */
package app.activity.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
