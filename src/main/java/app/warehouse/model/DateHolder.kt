/*
 * Wraps one non-null java.util.Date in an object of its own.
 */
package app.warehouse.model

import java.util.Date

class DateHolder(val date:Date)
