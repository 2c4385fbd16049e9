/*
 * List item whose span size comes only from whether it is a header.
 */
package unnamed

interface HeaderItem : BaseItem {

    val isHeader: Boolean

    /**
     * 头部返回 -99，普通条目返回 -100
     */
    override fun getSpanSize(): Int {
        return if (isHeader) {
            -99
        } else {
            -100
        }
    }

    companion object
}
