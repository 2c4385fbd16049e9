/*
 * Stores a day list as JSON under KEY_DAY_INFO_STEP_LIST, opens ToolStepTrendFragment and compares
 * the three totals and every row's texts. The list always has seven rows, oldest day
 * last-but-padded: zero rows fill the front when fewer days are stored.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.Screens
import com.google.gson.Gson
import com.today.step.lib.TodayStepData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SpUtils

/** Step trend: the stored day list (newest first, as the step service gives it) in totals and rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ToolStepTrendFragmentTest {
    @Before
    fun setUp() = Screens.startDevices()

    @After
    fun tearDown() = Screens.stopDevices()

    private fun open(days: List<TodayStepData>?): Activity {
        days?.let { SpUtils.putString("KEY_DAY_INFO_STEP_LIST", Gson().toJson(it)) }
        return Screens.open(ToolStepTrendFragment()).get().also { Screens.idle() }
    }

    /** Steps, calories and kilometres. */
    private fun Activity.totals() =
        listOf(R.id.textView31, R.id.textView34, R.id.textView30).map { findViewById<TextView>(it).text.toString() }

    /** Each row as "week date steps calories kilometres". */
    private fun Activity.rows(): List<String> {
        // Each row's view holder must exist, and the !! fails on a row not laid out, so all seven
        // rows must fit on the h1000dp screen.
        val list = findViewById<RecyclerView>(R.id.rvStepTrend)
        return (0 until list.adapter!!.itemCount).map { i ->
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            listOf(R.id.tvTrendWeek, R.id.tvTrendDate, R.id.tvTrendStepNum, R.id.tvTrendCalorie, R.id.tvTrendDistance)
                .joinToString(" ") { row.findViewById<TextView>(it).text }
        }
    }

    @Test
    fun storedDaysShowTheirTotalsAndRows() {
        // The three days fill the last three rows, oldest first. 5000 steps give 186 kcal and 3
        // km, 1000 give 37 and 0.6, and the totals are 6000, 223 and 3.6.
        val screen = open(listOf(TodayStepData("2024-03-06", 1000), TodayStepData("2024-03-05", 0), TodayStepData("2024-03-04", 5000)))
        assertEquals(listOf("6000", "223", "3.6"), screen.totals())
        assertEquals(List(4) { "00.00 00.00 0 0 0" } + listOf("周一 03.04 5000 186 3", "周二 03.05 0 0 0", "周三 03.06 1000 37 0.6"), screen.rows())
    }

    @Test
    fun onlyTheFirstSevenRecordsCount() {
        // Nine days, 03-09 with 100 steps back to 03-01 with 900. Only 03-09 to 03-03 are kept,
        // 100 + … + 700 = 2800, shown from 03-03 to 03-09.
        val screen = open((1..9).map { TodayStepData("2024-03-%02d".format(10 - it), it * 100L) })
        assertEquals("2800", screen.totals()[0])
        val rows = screen.rows()
        assertEquals(listOf("周日 03.03 700 26 0.42", "周六 03.09 100 3 0.06"), listOf(rows.first(), rows.last()))
        assertEquals(7, rows.size)
    }

    @Test
    fun noStoredListShowsZeros() {
        // With no stored list, the last row reads 今天 in both date columns and the other six are
        // zero rows.
        val screen = open(null)
        assertEquals(listOf("0", "0", "0"), screen.totals())
        assertEquals(List(6) { "00.00 00.00 0 0 0" } + "今天 今天 0 0 0", screen.rows())
    }
}
