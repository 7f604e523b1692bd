package app.warehouse.model

/**
 * Posted on EventBus after new user data is stored in the session and the USER_DATA cache.
 */
class UserDataChangedEvent
