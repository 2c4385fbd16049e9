/*
 * Closed range of comparable values; start above endInclusive makes it empty, so contains is
 * false.
 */
package unnamed

interface ComparableRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T

    fun contains(value: T): Boolean {
        return value >= start && value <= endInclusive
    }

    fun isEmpty(): Boolean {
        return start > endInclusive
    }
}
