package app.warehouse.model

/**
 * Posted on EventBus after an enterprise login has stored the new user data; the same event as
 * [UserDataChangedEvent], which MainActivity refreshes on.
 */
typealias LoginSuccessEvent = UserDataChangedEvent
