package app.session

import com.lanmetor.warehouse.entity.UserData

/**
 * The signed-in user's session, kept for the life of the process.
 */
object UserSession {
    /** The signed-in user; its token goes out with every call that needs one. */
    var userData: UserData? = null

    /** Report tabs stay enabled for a profit admin only while one of these is set. */
    var hasReportAccess = false
    var hasExtraReportAccess = false

    /** The avatar link that the last profile update sent; copied into [userData] when it finishes. */
    var headImg: String? = null
}
