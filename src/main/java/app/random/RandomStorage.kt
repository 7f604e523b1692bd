package app.random

import java.util.Random

/**
 * Holds one [Random] for each thread.
 */
internal class RandomStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
