/*
 * Supplies the base class with the Random kept in its own RandomStorage instance.
 */
package app.random

import java.util.Random

internal class StoredRandom : RandomSourceBase() {
    private val implStorage = RandomStorage()
    override fun currentRandom(): Random = implStorage.get()
}
