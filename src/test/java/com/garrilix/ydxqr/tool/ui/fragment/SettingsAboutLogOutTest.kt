/*
 * Checks the settings, about-us and log-out screens, each opened in the replace activity. show
 * returns the fragment that the activity holds, and the tests drive it by tapping visible text.
 * The results are read from SpUtils, from app-wide LiveData, from the intents started and, for
 * log-out, from the user's step records at the server. The log-out tests first give the user one
 * server record, so confirming and cancelling can be told apart by whether that record survives.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.app.Activity
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.garrilix.common.app.AppKT
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.Screens
import com.garrilix.ydxqr.run.Devices
import com.garrilix.ydxqr.tool.viewmodel.ToolMainUserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SpUtils
import unnamed.ToolRepository
import unnamed.UserManager

/** Settings, about us and log-out (jobs 15-17), each opened as the 我的 tab and settings open them. */
@RunWith(RobolectricTestRunner::class)
class SettingsAboutLogOutTest {
    @Before
    fun setUp() = Screens.startDevices()

    @After
    fun tearDown() = Screens.stopDevices()

    @Test
    fun settingsStoreTheSwitchesClearTheCacheAndConfirmLogOut() {
        val settings = show(ToolSettingFragment())
        settings.mDatabind.firstSwitch.performClick()
        settings.mDatabind.secondSwitch.performClick()
        settings.mDatabind.secondImage.performClick()
        // The default is true, so a key that was never written would fail this check.
        assertFalse(SpUtils.getBoolean("手机计步", true))
        assertFalse(SpUtils.getBoolean("显示通知栏步数", true))
        // The notification switch also updates the app-wide LiveData, not only the stored flag.
        assertEquals(false, AppKT.appState.stepNotificationLiveData.value)
        assertFalse(SpUtils.getBoolean("消息通知", true))
        tap(settings, "清除缓存")
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        tap(settings, "注销账号")
        tap(settings, "确定")
        // Confirming starts the replace activity; building that activity from the intent shows
        // LogOutFragment in it.
        val next = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(Screens.app).nextStartedActivity)
        assertTrue(next.setup().get().supportFragmentManager.fragments.single() is LogOutFragment)
    }

    @Test
    fun aboutOpensTheCachedPageAndTheAppSettings() {
        // Requesting the user caches the 用户协议 address in SpUtils, and until waits for the server's
        // reply.
        ToolMainUserViewModel().requestToolUser()
        Screens.until { SpUtils.getString("用户协议").isNotEmpty() }
        val about = show(ToolAboutUsFragment())
        assertEquals("版本：v1.0.0", about.mDatabind.versionText.text.toString())
        tap(about, "用户协议")
        val page = shadowOf(Screens.app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page opens the cached address, with the title taken from the row that was tapped.
        assertTrue(page.getStringExtra("Url")!!.endsWith("/files/agreement.html"))
        assertEquals("用户协议", page.getStringExtra("Title"))
        tap(about, "撤回授权")
        // Revoking authorization leads, through its dialog, to this app's details page in the
        // system settings.
        tap(about, "去设置")
        val settings = shadowOf(Screens.app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", Screens.app.packageName, null), settings.data)
    }

    @Test
    fun aboutWithNoCachedUrlOpensNothing() {
        // No address is cached for 隐私政策, so the tap starts no activity.
        tap(show(ToolAboutUsFragment()), "隐私政策")
        assertNull(shadowOf(Screens.app).nextStartedActivity)
    }

    @Test
    fun logOutClearsTheUserAtTheServerAndHere() {
        val user = userWithRecord()
        val logOut = agreedLogOut()
        tap(logOut, "确认注销")
        // This waits for both the server-side deletion and the success dialog.
        Screens.until { Devices.server.records(user).isEmpty() && texts(logOut.requireActivity()).contains("注销成功") }
        tap(logOut, "确定")
        // After confirming, the app no longer holds the same user id.
        assertNotEquals(user, UserManager.instance.userId)
    }

    @Test
    fun cancellingTheTipsSendsNothing() {
        val user = userWithRecord()
        val logOut = agreedLogOut()
        tap(logOut, "取消")
        // The real sleep and the idle give any request that was sent time to arrive, so the check
        // that the record survives means something.
        Thread.sleep(300)
        Screens.idle()
        assertEquals(1, Devices.server.records(user).size)
        assertFalse(texts(logOut.requireActivity()).contains("注销成功"))
    }

    /** The app's user, with one step record at the server. */
    private fun userWithRecord(): String {
        // This records 100 steps; the callbacks are empty because the test waits on the server's
        // records instead.
        ToolRepository().recordNumber("100", "0.07", object : ToolRepository.Callback<Any?> {
            override fun onSuccess(bean: Any?, code: Int, msg: String) {}
            override fun onFailure(b: Boolean, code: Int, msg: String?) {}
        })
        val user = UserManager.instance.userId
        Screens.until { Devices.server.records(user).isNotEmpty() }
        return user
    }

    /** The log-out screen once its page has loaded, agreed and showing the tips dialog. */
    private fun agreedLogOut(): LogOutFragment {
        val logOut = show(LogOutFragment())
        val web = logOut.mDatabind.webView
        // Robolectric's WebView loads no page, so the client's page-finished callback is called by
        // hand.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        Screens.idle()
        // The agreement must be ticked before "申请注销" leads on to the tips dialog.
        logOut.requireView().findViewById<View>(R.id.log_out_agree_icon).performClick()
        tap(logOut, "申请注销")
        return logOut
    }

    private inline fun <reified F : Fragment> show(fragment: F): F {
        // This returns the fragment that the activity holds, instead of assuming it is the
        // instance that was passed in.
        val shown = Screens.open(fragment).get().supportFragmentManager.fragments.single() as F
        Screens.idle()
        return shown
    }

    private fun tap(fragment: Fragment, text: String) = Screens.tap(fragment.requireActivity().window.decorView, text)

    private fun texts(activity: Activity) = Screens.texts(activity.window.decorView)
}
