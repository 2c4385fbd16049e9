/*
 * Tests the step tab of the launcher. The steps come from the step service and are polled every
 * five seconds. They are shown, stored in SpUtils and reported to the server. The tests also cover
 * the target dialog, the banner that opens a web page, and the activity-recognition permission
 * dialog, which is offered only once. Steps are fed to the sensor through Devices, and time is
 * advanced with Screens.idle so the polling can be observed exactly.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.ydxqr.MainActivity
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.Screens
import com.garrilix.ydxqr.run.Devices
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.stx.xhb.androidx.XBanner
import com.xw.repo.BubbleSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SpUtils
import unnamed.UserManager

/** The 步数 tab in the launcher: steps from the step service, the target dialog, the banner. */
@RunWith(RobolectricTestRunner::class)
class StepHomeTest {
    @Before
    fun setUp() = Screens.startDevices()

    @After
    fun tearDown() = Screens.stopDevices()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun stepsArePolledEveryFiveSecondsShownStoredAndReported() {
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = launch()
        Screens.idle()
        Devices.feedSteps(Screens.app, 1200)
        // At 4.9 s the poll has not run yet; the next 100 ms reaches the five-second mark.
        Screens.idle(4_900)
        assertFalse(Screens.texts(activity.window.decorView).contains("1200"))
        Screens.idle(100)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("1200", "44", "目标：6000步")))
        // 1200 of the default 6000-step target is 20 percent.
        assertEquals(20f, activity.findViewById<CircularProgressBar>(R.id.circularProgress).progress)
        assertEquals(1200, SpUtils.getInt("KEY_DAY_STEP"))
        assertTrue(SpUtils.getString("KEY_DAY_INFO_STEP_LIST").contains("1200"))
        // The steps also reach the server, stored as the string "1200".
        Screens.until { Devices.server.records(UserManager.instance.userId).any { it["steps"] == "1200" } }
        // 9000 of 6000 steps: the progress stops at 100.
        Devices.feedSteps(Screens.app, 7800)
        Screens.idle(5_000)
        assertEquals(100f, activity.findViewById<CircularProgressBar>(R.id.circularProgress).progress)
    }

    @Test
    fun permissionGrantedAfterTheDialogOnAnEarlierRunCountsStepsUntilTheScreenCloses() {
        // The flag set to false marks the dialog as already offered on an earlier run, so only the
        // granted permission matters now.
        SpUtils.putBoolean("KEY_CAN_REQUEST_SPORT_PERMISSION", false)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        Devices.feedSteps(Screens.app, 300)
        Screens.idle(5_000)
        assertTrue(Screens.texts(screen.get().window.decorView).contains("300"))
        screen.pause().stop().destroy()
        // Destroying the screen unbinds it from the step service.
        assertTrue(shadowOf(Screens.app).boundServiceConnections.isEmpty())
    }

    @Test
    fun targetDialogSavesTargetsAndOkRefreshesTheTab() {
        val activity = launch()
        // The circle's parent is the clickable view that opens the target dialog.
        activity.findViewById<View>(R.id.circularProgress).let { (it.parent as View).performClick() }
        activity.findViewById<BubbleSeekBar>(R.id.bubbleSeekbar).progress = 10000
        // Moving the seek bar saves both targets at once, before OK is pressed: 10000 steps store
        // a calorie target of 372.
        assertEquals(10000, SpUtils.getInt("KEY_DAY_TARGET_STEP"))
        assertEquals(372, SpUtils.getInt("KEY_DAY_TARGET_CALORIE"))
        activity.findViewById<View>(R.id.okbtn).performClick()
        Screens.idle()
        // OK dismisses the dialog, so its button is no longer found.
        assertEquals(null, activity.findViewById<View>(R.id.okbtn))
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("目标：10000步", "目标：372千卡")))
    }

    @Test
    fun bannerTapOpensThePageUnderHealthTips() {
        val activity = launch()
        val banner = activity.findViewById<XBanner>(R.id.xBanner)
        // The page is null, or has no children, until the banner has loaded its images.
        val page = { (banner.getChildAt(0) as ViewGroup).getChildAt(0) as? ViewGroup }
        Screens.until { (page()?.childCount ?: 0) > 0 }
        page()!!.getChildAt(0).performClick()
        val intent = shadowOf(Screens.app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("健康贴士", web.findViewById<TextView>(R.id.tvWebTitle).text.toString())
        // The page opens under the title "健康贴士", with the banner's address.
        assertTrue(shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/files/banner-walk.html"))
    }

    @Test
    fun deniedActivityPermissionShowsPermissionDialogOnce() {
        val activity = launch()
        // Without the permission, the dialog appears as soon as the tab shows.
        assertTrue(Screens.texts(activity.window.decorView).contains("为了能正常读取步数信息，请先打开手机的健身运动权限"))
        Screens.tap(activity.window.decorView, "去开启")
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        Devices.answerPermissions(Screens.app, activity, false)
        assertEquals("为了能正常读取步数信息,需要授权使用哦", ShadowToast.getTextOfLatestToast())
        // The dialog is offered once: the next start only toasts.
        val again = launch()
        // The second launch shows no dialog, so "去开启" is absent.
        assertFalse(Screens.texts(again.window.decorView).contains("去开启"))
    }
}
