package startup

/**
 * Reported once the splash start-up work has finished.
 */
object StartupResult
