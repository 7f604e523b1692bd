package app.di2

import app.config.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.UserService
import org.koin.core.scope.Scope

object UserServiceDefinition : Function2<Scope, s7.a_2, UserService> {
    override fun invoke(scope: Scope, parameters: s7.a_2): UserService {
        val config = ServiceConfig()
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.resolve(UserService::class.java)
    }
}
