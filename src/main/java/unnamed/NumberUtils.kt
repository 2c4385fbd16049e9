/*
 * Parses trimmed text: " 42 " gives 42, while "4.5" or an overflowing number gives 0.
 */
package unnamed

object NumberUtils {
    /** The whole number in [text]; 0 when it holds none. */
    fun toInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
}
