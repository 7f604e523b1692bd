package app.session

/**
 * The signed-in user's session, kept for the life of the process.
 */
object UserSession {
    /** Report tabs stay enabled for a profit admin only while one of these is set. */
    var hasReportAccess = false
    var hasExtraReportAccess = false
}
