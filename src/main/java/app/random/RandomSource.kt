/*
 * Defines a source of random ints whose shared default instance forwards each call to a
 * thread-local platform source. Serializing the default writes a marker object that resolves back
 * to the same shared instance on deserialization.
 */
package app.random

import app.random.threadlocal.ThreadLocalRandomSource
import java.io.Serializable

abstract class RandomSource {

    abstract fun nextInt(): Int

    private class Default : RandomSource(), Serializable {
        override fun nextInt(): Int {
            return platformSource.nextInt()
        }

        private fun writeReplace(): Any = DefaultRandomSerialized

        private object DefaultRandomSerialized : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any = defaultInstance
        }
    }

    companion object {
        val defaultInstance: RandomSource = Default()
        private val platformSource: RandomSource = ThreadLocalRandomSource()
    }
}
