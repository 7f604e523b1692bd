package app.warehouse.model

/**
 * EventBus event telling subscribers which kind of data changed; type is the raw code (e.g. 11
 * after an employee is added).
 */
class ChooseTypeEvent(val type: Int)
