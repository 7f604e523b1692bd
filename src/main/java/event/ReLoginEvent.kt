package event

/**
 * Asks the main screen to open the login flow again.
 */
class ReLoginEvent
