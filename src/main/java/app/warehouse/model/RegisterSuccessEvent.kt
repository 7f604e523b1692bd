package app.warehouse.model

/**
 * Posted on EventBus after an enterprise registration update succeeds.
 */
class RegisterSuccessEvent
