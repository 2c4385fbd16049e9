/*
 * Checks the two timers of ToolSportsTypeFragment by clicking their buttons, letting
 * Screens.idle(ms) move the clock, then reading the hh'mm"ss texts. The count-up shows in
 * usersetting_top and starts with startButton. The countdown takes its time from three pickers for
 * hours, minutes and seconds, starts with confirmButton and shows the time left in hintText. setUp
 * keeps the ActivityController so a test can take the activity through pause, stop and destroy.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.Screens
import com.garrilix.ydxqr.tool.widget.CountDownProgressView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Sports timer: the 正计时 and 倒计时 pages of ToolSportsTypeFragment. */
@RunWith(RobolectricTestRunner::class)
class ToolSportsTypeFragmentTest {
    private lateinit var controller: ActivityController<BaseReplaceFragmentActivity>
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        Screens.startDevices()
        controller = Screens.open(ToolSportsTypeFragment())
        screen = controller.get()
        Screens.idle()
    }

    @After
    fun tearDown() = Screens.stopDevices()

    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as false.
     */
    private fun shown(id: Int) = screen.findViewById<View>(id).visibility == View.VISIBLE

    private fun tap(id: Int) = screen.findViewById<View>(id).performClick()

    /** Taps the picker's row [value] (rows show 00 to 59). */
    private fun pick(picker: Int, value: Int) =
        screen.findViewById<RecyclerView>(picker).findViewHolderForAdapterPosition(value)!!.itemView.performClick()

    @Test
    fun countUpTicksAndResets() {
        tap(R.id.startButton)
        Screens.idle(3000)
        assertEquals("00'00\"03", text(R.id.usersetting_top))
        assertEquals(false, shown(R.id.startButton))
        // pauseButton clears the count-up to zero and brings startButton back.
        tap(R.id.pauseButton)
        Screens.idle()
        assertEquals("00'00\"00", text(R.id.usersetting_top))
        assertEquals(true, shown(R.id.startButton))
    }

    @Test
    fun countdownRunsFromThePickedTimeToTheEnd() {
        val tabs = ArrayList<View>()
        screen.window.decorView.findViewsWithText(tabs, "倒计时", View.FIND_VIEWS_WITH_TEXT)
        tabs.single().performClick()
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.vpSport).currentItem)
        pick(R.id.pickerThird, 2)
        tap(R.id.confirmButton)
        // With 2 s picked, one second later 1 s is left and the progress reads 50. When the time
        // runs out, the text returns to the picked 00'00"02 and confirmButton shows again.
        Screens.idle(1000)
        assertEquals("00'00\"01", text(R.id.hintText))
        assertEquals(50, screen.findViewById<CountDownProgressView>(R.id.countDownProgress).progress)
        assertEquals(true, shown(R.id.countDownProgress))
        Screens.idle(1000)
        assertEquals("00'00\"02", text(R.id.hintText))
        assertEquals(true, shown(R.id.confirmButton))
    }

    @Test
    fun minuteAndHourRollOver() {
        tap(R.id.startButton)
        // Sixty seconds of count-up carry into the minutes as 00'01"00.
        Screens.idle(60_000)
        assertEquals("00'01\"00", text(R.id.usersetting_top))
        // One hour from the first picker is 00'59"59 one second later, and cancelButton puts the
        // picked 01'00"00 back.
        pick(R.id.pickerFirst, 1)
        tap(R.id.confirmButton)
        Screens.idle(1000)
        assertEquals("00'59\"59", text(R.id.hintText))
        tap(R.id.cancelButton)
        assertEquals("01'00\"00", text(R.id.hintText))
    }

    @Test
    fun zeroTimeIsRefused() {
        // Every picker still reads 00, so confirm is refused with a toast and confirmButton stays
        // visible.
        tap(R.id.confirmButton)
        Screens.idle()
        assertEquals("请选择倒计时时间~", ShadowToast.getTextOfLatestToast())
        assertEquals(true, shown(R.id.confirmButton))
    }

    @Test
    fun pauseKeepsTheTime() {
        tap(R.id.startButton)
        Screens.idle(2000)
        tap(R.id.stopButton)
        pick(R.id.pickerSecond, 1)
        tap(R.id.confirmButton)
        Screens.idle(1000)
        tap(R.id.resetButton)
        // stopButton and resetButton pause the count-up and the countdown and read 继续, so these
        // five seconds change neither 2 s counted nor 59 s left. Tapping both again resumes them,
        // giving 3 and 58 one second later.
        Screens.idle(5000)
        assertEquals("00'00\"02" to "继续", text(R.id.usersetting_top) to text(R.id.stopButton))
        assertEquals("00'00\"59" to "继续", text(R.id.hintText) to text(R.id.resetButton))
        tap(R.id.stopButton)
        tap(R.id.resetButton)
        Screens.idle(1000)
        assertEquals("00'00\"03", text(R.id.usersetting_top))
        assertEquals("00'00\"58", text(R.id.hintText))
    }

    @Test
    fun leavingTheScreenStopsBothTimers() {
        tap(R.id.startButton)
        pick(R.id.pickerSecond, 1)
        tap(R.id.confirmButton)
        Screens.idle(1000)
        // The views are taken before destroy so their text can be read once the activity is gone.
        // The 1 s counted and 59 s left must not move over three more seconds.
        val countUp = screen.findViewById<TextView>(R.id.usersetting_top)
        val countdown = screen.findViewById<TextView>(R.id.hintText)
        controller.pause().stop().destroy()
        Screens.idle(3000)
        assertEquals("00'00\"01" to "00'00\"59", countUp.text.toString() to countdown.text.toString())
    }
}
