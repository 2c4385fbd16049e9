/*
 * Spans are read per item, so items of different widths can share one grid.
 */
package unnamed

/**
 * A list item that gives its grid span (HeaderItem derives it from isHeader).
 */
interface BaseItem {

    fun getSpanSize(): Int
}
