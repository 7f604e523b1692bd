package logger

/** Severity of a log message, lowest first. */
enum class Level { DEBUG, INFO, WARNING, ERROR, NONE }

/**
 * A logger that hands each message at or above minLevel to write.
 */
abstract class AbstractLogger(val minLevel: Level) {
    abstract fun write(level: Level, msg: String)
}
