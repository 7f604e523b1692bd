/*
 * Supplies the base class with the calling thread's ThreadLocalRandom, so each thread draws from
 * its own generator.
 */
package app.random.threadlocal

import app.random.RandomSourceBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSourceBase() {
    override fun currentRandom(): Random = ThreadLocalRandom.current()

}
