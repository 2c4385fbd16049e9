/*
 * Formats and parses dates with SimpleDateFormat in the US locale and names weekdays. Each call
 * makes its own formatter, so no formatter state is shared across calls or threads. Null input
 * gives an empty string or null rather than an exception.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    /** The day pattern of the step list's dates. */
    const val dateFormatYMD = "yyyy-MM-dd"

    private val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** [millis] in the device's time zone, written with [pattern]. */
    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(Date(millis))

    /** [date] written with [pattern]; "" for no date. */
    @JvmStatic
    fun dateToString(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.US).format(date)

    /** [text] read with [pattern]; null when it does not match. */
    @JvmStatic
    fun stringToDate(text: String?, pattern: String): Date? {
        if (text == null) return null
        return try {
            // Text that does not match the pattern from its start throws ParseException, which
            // becomes null here.
            SimpleDateFormat(pattern, Locale.US).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** 周一 ... 周日 for [date]; "" for no date. */
    @JvmStatic
    fun getWeekName(date: Date?): String {
        if (date == null) return ""
        val calendar = Calendar.getInstance()
        calendar.time = date
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an index
        // from 0 to 6 into weekNames.
        return weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }
}
