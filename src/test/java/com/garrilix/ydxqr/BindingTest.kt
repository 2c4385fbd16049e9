/*
 * Checks that a screen's generated binding wires both an included layout and a LiveData value to
 * its views. The test opens the step-trend fragment through Screens, runs the main looper so the
 * fragment's views exist, and reads the binding that the fragment holds. The devices are started
 * before each test and stopped after it.
 */
package com.garrilix.ydxqr

import android.widget.TextView
import com.garrilix.ydxqr.databinding.ToolFragmentStepTrendBinding
import com.garrilix.ydxqr.tool.ui.fragment.ToolStepTrendFragment
import com.hjq.bar.TitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The generated bindings on the data-binding stand-in, as a screen uses them. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Before
    fun setUp() = Screens.startDevices()

    @After
    fun tearDown() = Screens.stopDevices()

    @Test
    fun boundLiveDataAndIncludedTitleBarFollowTheScreen() {
        val screen = Screens.open(ToolStepTrendFragment()).get()
        Screens.idle()
        // The fragment is taken from the activity's fragment manager, because that is the instance
        // whose binding is bound to the views on screen.
        val fragment = screen.supportFragmentManager.fragments.single() as ToolStepTrendFragment
        val binding = fragment.mDatabind as ToolFragmentStepTrendBinding
        // The included title bar is bound through its own binding.
        val title = binding.titleBar.titleBarView
        // The included bar must hang directly under the binding's root, so the included binding
        // and the outer binding share one tree.
        assertTrue(title.parent === binding.root)
        assertTrue(texts(title).contains("步数趋势"))
        // A value posted while the screen shows reaches its view on the next frame.
        fragment.mViewModel.totalSteps.value = "4321"
        // Reading the text before the looper runs shows that setting the value does not write the
        // view at once.
        assertNotEquals("4321", binding.secondValueText.text.toString())
        Screens.idle()
        assertEquals("4321", binding.secondValueText.text.toString())
    }

    /**
     * This reads only the bar's direct children and casts each one to TextView, so it assumes
     * every child of the bar is a TextView.
     */
    private fun texts(bar: TitleBar) = (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() }
}
