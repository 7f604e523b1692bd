package app.session

import app.download.DownloadErrorHandler
import app.download.DownloadState
import app.download.DownloadWorker
import app.download.WarePrefs
import com.lanmetor.warehouse.apis.FileService
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

/**
 * The signed-in user's session, kept for the life of the process.
 */
object UserSession {
    /** The signed-in user; its token goes out with every call that needs one. */
    var userData: UserData? = null

    /** Set from the enterprise detail's identity types; cleared only with the session. */
    var isBoss = false
    var isOperationsManager = false

    /** Report tabs stay enabled for a profit admin only for a boss or an operations manager. */
    val hasReportAccess get() = isBoss
    val hasExtraReportAccess get() = isOperationsManager

    /** Reset on every login-state refresh and when the token expires. */
    var isContainsEnterpriseId = false
    var isToken = false

    fun instance() = this

    /** The signed-in user's role as far as the enterprise detail told it; endRole for any other. */
    fun getRoleType(): RoleType = when {
        isBoss -> RoleType.BOSS
        isOperationsManager -> RoleType.OperationsManager
        else -> RoleType.endRole
    }

    /** Signs out: drops the user and the stored USER_DATA, so no screen restores the old session. */
    fun exitLogin() {
        userData = null
        isBoss = false
        isOperationsManager = false
        WarePrefs.prefs.putString("USER_DATA", "")
    }

    /** The avatar link that the last profile update sent; copied into [userData] when it finishes. */
    var headImg: String? = null

    /**
     * Downloads [url] into [file] on the IO dispatcher: progress while bytes arrive, then Success,
     * or Error if the response or the transfer fails.
     */
    fun downloadFile(url: String, file: File, fileService: FileService): Flow<DownloadState> =
        flow { DownloadWorker(fileService, url, file).run(this) }
            .catch { DownloadErrorHandler().handle(this, it) }
            .flowOn(Dispatchers.IO)
}
