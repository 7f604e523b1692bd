/*
 * Koin definition building a ShareViewModel from a scope-resolved repository and FileService,
 * returned as ViewModel.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.viewmodel.ShareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FileViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    ShareViewModel(repository = get(), fileService = get())
}
