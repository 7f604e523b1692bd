/*
 * Fetches the goods configuration for a warehouse rule id through WareHouseRuleListCall.call()
 * inside safeApiCall. It stores the result in goodsConfig on 200, and any other status puts the
 * server message into errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.WareHouseRuleListCall
import com.lanmetor.appcore.entity.HttpResult

internal class RuleListFetch(private val viewModel: WareHouseViewModel, private val ruleId: Long) {
    suspend fun execute() {
        when(val result = viewModel.repository.safeApiCall { WareHouseRuleListCall(viewModel.repository, ruleId).call() }) {
            is HttpResult -> {
                when(result.statusCode) {
                    200 -> {
                        viewModel.goodsConfig.value = result.data
                    }
                    else -> {
                        viewModel.errorMessage.value = result.message
                    }
                }
            }
        }
    }
}
