/*
 * Drives ViewModels against the Backend helper while the signed-in user has no enterprise, then
 * checks the LiveData each one exposes after the refusal. Some tests first load a page under a
 * fresh enterprise, switch the sign-in, and load again. They compare what survives the refusal
 * with what was loaded, and assertSame checks that the very same list object is still held.
 */
package app.viewmodel

import android.app.Application
import app.warehouse.repository.ReportRepository
import com.lanmetor.warehouse.apis.ReportService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*

/** What the ViewModels show when the server refuses: here a signed-in user who has no enterprise ("请先创建或加入企业"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefusalTest {

    private val refusal = "请先创建或加入企业"
    // The phone is "135" plus unique("") read as an Int and zero-padded to eight digits, so 42
    // gives 13500000042. Whatever unique returns here must parse as an Int.
    private fun signInWithoutEnterprise() { Backend.signIn("135%08d".format(unique("").toInt())) }

    @Test fun purchaseReportRefusalShowsTheMessageAndHidesLoading() {
        signInWithoutEnterprise()
        val vm = PurchaseReportViewModel(purchaseRepo())
        vm.onPageChanged(1)
        assertEquals(refusal, vm.errorMessage.await())
        assertEquals(false, vm.loadingState.value)
        assertNull(vm.purchaseReport.value)
    }

    @Test fun salesCartListRefusalShowsTheMessage() {
        signInWithoutEnterprise()
        val vm = SalesViewModel2(storeRepo())
        vm.request { vm.carList() }
        assertEquals(refusal, vm.errorMessage.await())
        assertNull(vm.carItems.value)
    }

    @Test fun refusedEmployeePageKeepsTheLastPageAndDropsTheMessage() {
        runBlocking { newEnterprise() }
        val vm = EmployeeViewModel(employeeRepo())
        vm.onPageChanged(1)
        val first = vm.listLiveData.await()
        // Switching to a user without an enterprise between the two pages makes only the second
        // request fail.
        signInWithoutEnterprise()
        vm.onPageChanged(2)
        assertEquals(true, vm.loadingState2.await())
        assertSame(first, vm.listLiveData.value)
        assertNull(vm.errorMessage.value)
    }

    @Test fun refusedCostReportClearsTheTotalButKeepsTheList() {
        runBlocking { newEnterprise() }
        // requestType 3 takes the cost branch of FinanceReportViewModel, and a fresh enterprise
        // has no costs, so the first total is 0.
        val vm = FinanceReportViewModel(ReportRepository(Backend.service(ReportService::class.java))).apply { requestType = 3 }
        vm.onPageChanged(1)
        assertEquals(0.0, vm.totalAmount.await()!!.toDouble(), 0.0)
        val items = vm.costItems.await()
        signInWithoutEnterprise()
        vm.onPageChanged(1)
        // Waiting for a null total shows that the refusal resets totalAmount instead of leaving
        // the earlier 0 in place.
        vm.totalAmount.await { it == null }
        assertEquals(true, vm.loadingState2.await())
        assertSame(items, vm.costItems.value)
    }

    @Test fun refusedIncomeOrderStatisticsClearsTheTotal() {
        runBlocking { newEnterprise() }
        // requestType 6 takes the income order statistics branch, which must also drop its total
        // to null when refused.
        val vm = FinanceReportViewModel(ReportRepository(Backend.service(ReportService::class.java))).apply { requestType = 6 }
        vm.onPageChanged(1)
        assertEquals(0.0, vm.totalAmount.await()!!.toDouble(), 0.0)
        signInWithoutEnterprise()
        vm.onPageChanged(1)
        vm.totalAmount.await { it == null }
    }
}
