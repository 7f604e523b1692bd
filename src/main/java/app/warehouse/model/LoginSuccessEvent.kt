package app.warehouse.model

/**
 * Posted on EventBus after an enterprise login has stored the new user data.
 */
class LoginSuccessEvent
