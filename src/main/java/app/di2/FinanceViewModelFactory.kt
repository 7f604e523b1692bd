/*
 * Koin definition building a FinanceReportViewModel, aliased ReportViewModel, from a repository
 * resolved by type.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.viewmodel.FinanceReportViewModel as ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FinanceViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    ReportViewModel(repository = get())
}
