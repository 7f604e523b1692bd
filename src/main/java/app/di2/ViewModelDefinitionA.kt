package app.di2

import app.viewmodel.LoginViewModel
import app.warehouse.repository.UserServiceHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionA : Function2<Scope, s7.a_2, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: s7.a_2): LoginViewModel {
        // The holder comes from the Koin scope with no qualifier, so it must be registered there.
        return LoginViewModel(scope.get(UserServiceHolder::class, null, null))
    }
}
