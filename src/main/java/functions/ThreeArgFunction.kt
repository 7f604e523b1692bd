/*
 * Callable with three typed arguments returning R, invokable with call syntax.
 */
package functions

interface ThreeArgFunction<P1, P2, P3, R> : Function<R>
{
    operator fun invoke(primary: P1, secondary: P2, tertiary: P3): R
}
