/*
 * Fetches the enterprise detail and derives user-center status, audit status and session role
 * flags from it before publishing enterpriseInfo. A non-200 response only clears enterpriseInfo,
 * leaving the other state and the UserSession flags as they were. A null body marks the user
 * NotMerchant with PendingReview audit.
 */
package app.viewmodel

import app.session.UserSession
import com.lanmetor.warehouse.entity.AuditStatus
import com.lanmetor.warehouse.entity.EnterpriseInfo
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.UserCenterStatus
import com.lanmetor.warehouse.entity.VIPStatus

suspend fun MainViewModel.enterpriseDetail() {
    val result = repository.safeApiCall { app.warehouse.repository.EnterpriseDetailContinuation(repository).execute() }
    if (result.statusCode != 200) enterpriseInfo.value = null else {
        val data: EnterpriseInfo? = result.data
        data?.let {
            if (it.type == VIPStatus.Available.type) {
                userCenterStatus.value = UserCenterStatus.IsEmployee
            } else if (it.type == VIPStatus.Expired.type) {
                userCenterStatus.value = UserCenterStatus.VipExpired
            }

            // Runs after the VIP check, so it overrides it: an Available enterprise with no
            // identityTypes ends as NonePermission.
            if (it.identityTypes.isNullOrEmpty()) {
                userCenterStatus.value = UserCenterStatus.NonePermission
            }

            // Session flags follow the current enterprise's roles: cleared, then set from its identityTypes.
            UserSession.isBoss = false
            UserSession.isOperationsManager = false
            it.identityTypes?.forEach { type ->
                if (type.toInt() == RoleType.BOSS.type) {
                    UserSession.isBoss = true
                } else if (type.toInt() == RoleType.OperationsManager.type) {
                    UserSession.isOperationsManager = true
                }
            }

            // 1 maps to Approved, 2 maps to TheReviewFailed, and any other value maps to
            // PendingReview.
            auditStatus.value = when (it.auditStatus) {
                1 -> AuditStatus.Approved
                2 -> AuditStatus.TheReviewFailed
                else -> AuditStatus.PendingReview
            }
        }
        // Session flags are not reset on this path.
        if (data == null) {
            userCenterStatus.value = UserCenterStatus.NotMerchant
            auditStatus.value = AuditStatus.PendingReview
        }
        enterpriseInfo.value = result.data
    }
}
