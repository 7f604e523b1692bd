/*
 * Builds the Koin module list that wires the app in four layers: service interfaces from
 * ServiceLocator, repositories on those services, ViewModels on the repositories, and shared app
 * state plus the initializer. Building the list creates nothing. Koin runs each definition lambda
 * on first request and fills every get() by parameter type from whatever definitions are loaded.
 * The cross-module lookups therefore resolve only when all four modules are loaded into the same
 * container. single keeps one instance per container, factory makes a new one per request, and
 * viewModel keeps one per owning ViewModelStore.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import app.ui.home.PurchaseViewModelHolder
import app.viewmodel.GoodsViewModel as CommodityTypeViewModel
import app.viewmodel.EmployeeViewModel
import app.viewmodel.EnterpriseViewModel
import app.viewmodel.EnterpriseVersionViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.OnlyWareHouseViewModel
import app.viewmodel.OrderListViewModel
import app.viewmodel.OrderSplitViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.PreviewViewModel
import app.viewmodel.PurchaseCreditViewModel
import app.viewmodel.PurchaseManagerViewModel
import app.viewmodel.PurchaseReportViewModel
import app.viewmodel.FinanceReportViewModel as ReportViewModel
import app.viewmodel.SalesViewModel as SalesListViewModel
import app.viewmodel.SalesViewModel2
import app.viewmodel.ShareViewModel
import app.viewmodel.SidebarViewModel
import app.viewmodel.StatisticsViewModel
import app.viewmodel.StoreViewModel
import app.viewmodel.WareHouseViewModel
import app.viewmodel.CostViewModel
import app.warehouse.repository.CommodityRepository
import app.warehouse.repository.CostRepository
import app.warehouse.repository.EmployeeRepository
import app.warehouse.repository.EnterpriseRepository
import app.warehouse.repository.PurchaseRepository
import app.warehouse.repository.ReportRepository
import app.warehouse.repository.ShareRepository
import app.warehouse.repository.SidebarRepository
import app.warehouse.repository.StoreRepository
import app.warehouse.repository.UserRepository
import app.warehouse.repository.VipRepository
import app.warehouse.repository.WareHouseRepository
import com.lanmetor.warehouse.apis.CommodityService
import com.lanmetor.warehouse.apis.CostService
import com.lanmetor.warehouse.apis.EmployeeService
import com.lanmetor.warehouse.apis.EnterpriseService
import com.lanmetor.warehouse.apis.FileService
import com.lanmetor.warehouse.apis.PurchaseService
import com.lanmetor.warehouse.apis.ReportService
import com.lanmetor.warehouse.apis.ShareService
import com.lanmetor.warehouse.apis.SidebarService
import com.lanmetor.warehouse.apis.StoreService
import com.lanmetor.warehouse.apis.UserService
import com.lanmetor.warehouse.apis.VipService
import com.lanmetor.warehouse.apis.WareHouseService
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import app.state.AppStateHolder
import app.state.CacheStore
import app.state.SessionStore
import appinit.InitializerManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    /**
     * Being an ArrayList, the list stays mutable, so modules can be added or removed before it is
     * passed to Koin.
     */
    val modules = arrayListOf(
        module {
            // Each service is a single, so its lambda runs at most once per container, passing
            // ServiceLocator.getInstance a new ServiceConfig on that call. The object returned by
            // getService is what every repository below receives for that interface type.
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(UserService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(EnterpriseService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(FileService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(CommodityService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(EmployeeService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(StoreService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(PurchaseService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(WareHouseService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(SidebarService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(CostService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(ReportService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(VipService::class.java)
            }
            single { 
                ServiceLocator.getInstance(ServiceConfig()).getService(ShareService::class.java)
            }
        },
        module {
            // Each get() in a repository constructor is resolved from the parameter type at that
            // position. A two-argument repository such as EnterpriseRepository needs both types
            // registered in the loaded modules, or it fails when first requested.
            single { UserRepository(get()) }
            single { UserRepository(get()) }
            single { EnterpriseRepository(get(), get()) }
            single { CommodityRepository(get()) }
            single { EmployeeRepository(get(), get()) }
            single { StoreRepository(get(), get()) }
            single { PurchaseRepository(get(), get()) }
            single { WareHouseRepository(get(), get()) }
            single { SidebarRepository(get()) }
            single { CostRepository(get()) }
            single { ReportRepository(get()) }
            single { VipRepository(get()) }
            single { ShareRepository(get()) }
        },
        module {
            // Because these use viewModel, each instance is held by the requesting owner's
            // ViewModelStore and lives as long as that store, while the repository it receives is
            // the shared single from the module above.
            viewModel {
                PurchaseViewModelHolder(authRepository = get())
            }
            viewModel {
                LoginViewModel(loginRepository = get())
            }
            viewModel {
                // MainViewModel gets the FileService single directly, alongside its repository.
                MainViewModel(repository = get(), fileService = get())
            }
            viewModel {
                EnterpriseViewModel(repository = get())
            }
            viewModel {
                // CommodityTypeViewModel is only an import alias, so Koin registers this
                // definition under GoodsViewModel, and screens must request that class.
                CommodityTypeViewModel(repository = get())
            }
            viewModel {
                EmployeeViewModel(repository = get())
            }
            viewModel {
                StoreViewModel(repository = get())
            }
            viewModel {
                // This PurchaseViewModel comes from com.lanmetor.warehouse.ui.viewmodel rather
                // than app.viewmodel, so lookups must use that class.
                PurchaseViewModel(repository = get())
            }
            viewModel {
                PurchaseManagerViewModel(loginRepository = get())
            }
            viewModel {
                WareHouseViewModel(repository = get())
            }
            viewModel {
                OnlyWareHouseViewModel(repository = get())
            }
            viewModel {
                SidebarViewModel(repository = get())
            }
            viewModel {
                PurchaseCreditViewModel(loginRepository = get())
            }
            viewModel {
                PaymentViewModel(loginRepository = get())
            }
            viewModel {
                PurchaseReportViewModel(repository = get())
            }
            viewModel {
                OrderListViewModel(repository = get())
            }
            viewModel {
                SalesViewModel2(repository = get())
            }
            viewModel {
                CostViewModel(repository = get())
            }
            viewModel {
                PreviewViewModel(repository = get())
            }
            viewModel {
                StatisticsViewModel(repository = get())
            }
            viewModel {
                // SalesListViewModel aliases SalesViewModel, a type separate from SalesViewModel2
                // above, so each has its own definition.
                SalesListViewModel(repository = get())
            }
            viewModel {
                OrderSplitViewModel(repository = get())
            }
            viewModel {
                // ReportViewModel aliases FinanceReportViewModel, and lookups go by the real
                // class.
                ReportViewModel(repository = get())
            }
            viewModel {
                EnterpriseVersionViewModel(repository = get())
            }
            viewModel {
                ShareViewModel(repository = get(), fileService = get())
            }
        },
        module {
            // CacheStore and SessionStore are singles, so every consumer in a container shares one
            // cache and one session.
            single { CacheStore() }
            single { SessionStore() }
            // factory returns a new AppStateHolder on every get(), yet each holder wraps the same
            // two singles above, so data kept in those stores is seen by all holders.
            factory { AppStateHolder(cache = get(), appSession = get()) }
            // androidContext() reads the Context given at Koin startup, and if none was given,
            // creating InitializerManager fails on first request.
            single { InitializerManager(androidContext()) }
        }
    )
}
