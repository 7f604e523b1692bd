/*
 * Runs block on receiver s inside withContext(context), suspending until it finishes and returning
 * its result.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend inline fun <T, R> runBlockWithContext(
    context: CoroutineContext,
    s: T,
    crossinline block: suspend T.() -> R
): R {
    return withContext(context) {
        s.block()
    }
}
