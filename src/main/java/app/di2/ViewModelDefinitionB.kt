/*
 * Builds a MainViewModel for Koin from two dependencies resolved in the given scope.
 */
package app.di2

import app.viewmodel.MainViewModel
import app.warehouse.repository.EnterpriseRepository
import com.lanmetor.warehouse.apis.FileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionB : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel {
        // Both lookups pass a null qualifier and null parameters, and the argument order must
        // match the constructor: repository first, then the file service.
        return MainViewModel(
            scope.get(EnterpriseRepository::class, null, null),
            scope.get(FileService::class, null, null)
        )
    }
}
