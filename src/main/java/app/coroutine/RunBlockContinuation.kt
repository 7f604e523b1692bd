/*
 * Calls block on receiver s in the current coroutine and returns its result.
 */
package app.coroutine

suspend inline fun <T, R> runBlock(s: T, crossinline block: suspend T.() -> R): R {
    return s.block()
}
