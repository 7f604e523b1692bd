package logging

import logger.AbstractLogger
import logger.Level

/**
 * Passes DEBUG as the minimum level; write checks the level but emits nothing.
 */
class DebugLogger : AbstractLogger(Level.DEBUG) {
    override fun write(level: Level, msg: String) {
        // Messages are filtered by level but not printed.
        if (minLevel <= level) {
            level.ordinal
        }
    }
}
