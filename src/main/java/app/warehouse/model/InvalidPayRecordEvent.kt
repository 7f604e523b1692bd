package app.warehouse.model

/**
 * Posted when the user asks to void the selected payment record; carries no data.
 */
class InvalidPayRecordEvent
