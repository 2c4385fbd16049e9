/*
 * Three-argument functional interface, called with plain call syntax through its invoke operator.
 */
package unnamed

fun interface TripleArgFunction<P1, P2, P3, R> : Function<R> {
    operator fun invoke(first: P1, second: P2, third: P3): R
}
