/*
 * One-argument functional interface; lambdas convert to it and are called with call syntax.
 */
package unnamed

fun interface OneArgCallback<in P1, out R> : Function<R> {
    operator fun invoke(value: P1): R
}
