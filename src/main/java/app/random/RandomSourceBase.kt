package app.random

import java.util.Random

/**
 * A [RandomSource] that draws from a [java.util.Random] supplied by the subclass.
 */
abstract class RandomSourceBase : RandomSource() {
    abstract fun currentRandom(): Random

    override fun nextInt(): Int = currentRandom().nextInt()
}
