/*
 * Verifies the app's start. The package's launch intent must name MainActivity, whose three tab
 * views switch which fragment is visible. A fragment handed to Screens.open must end up as the
 * only fragment of the replace activity. Each test runs between startDevices and stopDevices, so
 * it starts from the same devices.
 */
package com.garrilix.ydxqr

import android.view.View
import android.widget.TextView
import com.garrilix.ydxqr.tool.ui.fragment.ToolBMICalculatorFragment
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainMusicFragment
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainStepFragment
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainUserFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: the launcher as Android resolves it, with its three tabs. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Before
    fun setUp() = Screens.startDevices()

    @After
    fun tearDown() = Screens.stopDevices()

    @Test
    fun launcherSwitchesItsThreeTabs() {
        val launch = Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // single fails both when no fragment is visible and when two are visible, so every call
        // also checks that switching hides the tab that was shown before.
        val shown = { activity.supportFragmentManager.fragments.single { !it.isHidden }.javaClass }
        assertEquals(ToolMainStepFragment::class.java, shown())
        activity.findViewById<TextView>(R.id.tabMusic).performClick()
        assertEquals(ToolMainMusicFragment::class.java, shown())
        activity.findViewById<TextView>(R.id.tabUser).performClick()
        assertEquals(ToolMainUserFragment::class.java, shown())
        // The tab view that was tapped is also marked selected.
        assertTrue(activity.findViewById<View>(R.id.tabUser).isSelected)
        activity.findViewById<TextView>(R.id.tabStep).performClick()
        assertEquals(ToolMainStepFragment::class.java, shown())
        // Four taps still leave three fragments, so tabs are shown and hidden rather than added
        // again, and going back to the step tab reuses its first instance.
        assertEquals(3, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun replaceActivityShowsTheGivenFragment() {
        val screen = Screens.open(ToolBMICalculatorFragment()).get()
        // Running the looper lets the activity's pending fragment transaction commit before the
        // fragment list is read.
        Screens.idle()
        assertTrue(screen.supportFragmentManager.fragments.single() is ToolBMICalculatorFragment)
    }
}
