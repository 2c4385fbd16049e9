/*
 * The operator modifier lets callers write callback() to call invoke.
 */
package unnamed

/**
 * A callback invoked with no argument. This is a fun interface, so a lambda converts to it.
 */
fun interface Callback<out R> : Function<R> {
    operator fun invoke(): R
}
