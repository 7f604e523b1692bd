package app.viewmodel.scope

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Groups what a scoped ViewModel lookup needs; state is always null, as no constructor parameter
 * sets it.
 */
class ScopedViewModelParams<T : Any>(
    // ViewModel Class Reference
    val viewModelKey: KClass<T>,

    // Qualifier of the requested definition
    val qualifier: Qualifier?,

    // Definition parameters
    val parameters: (() -> ParametersHolder)?,

    // Target View Model Owner
    val storeOwner: ViewModelStoreOwner,

    // Saved state owner
    val savedState: SavedStateRegistryOwner?,
) {
    // Bundle state, never supplied through this constructor
    val state: (() -> Bundle)? = null
}
