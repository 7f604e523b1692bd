package app.date

/**
 * How TimeSelectorView shows its range: DATE and DATETIME format it as dates or date-times; the
 * day (OsDay) and month (OsMonth) report tabs keep the selector's own text for its date mode.
 */
enum class TabDateType {
    DATE,
    DATETIME,
    OsDay,
    OsMonth
}
