/*
 * Runs the tool view models' requests against a local WalkServer. setUp starts it on port 0 and
 * points ToolRepository at the port it returns, and tearDown stops it. Each test starts a request,
 * and idleUntil polls until the LiveData or log it watches is filled, failing after ten seconds.
 */
package com.garrilix.ydxqr.tool.viewmodel

import android.os.Looper
import me.hgj.jetpackmvvm.base.Ktx
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.WalkServer
import unnamed.SpUtils
import unnamed.ToolRepository

/** The view models' server calls through ToolRepository against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {
    private val server = WalkServer()
    private lateinit var base: String

    @Before
    fun setUp() {
        Ktx.app = RuntimeEnvironment.getApplication()
        base = "http://127.0.0.1:${server.start(0)}/"
        ToolRepository.init(base)
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no reply in time" }
            // Idling the main looper each round lets results posted to the main thread arrive, and
            // the sleep spaces the checks while the request runs.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun musicRequestFillsMusicResult() {
        val vm = ToolMainMusicViewModel()
        vm.requestMainMusic()
        idleUntil { vm.musicResult.value != null }
        val tracks = vm.musicResult.value!!.ylist
        assertEquals(8, tracks.size)
        // Track URLs come back under the base the repository was given, here files/track-1.mp3.
        assertEquals("${base}files/track-1.mp3", tracks[0].mb3)
        assertEquals(listOf("助眠", "放松", "专注"), tracks.map { it.level }.distinct())
        assertEquals(setOf(1), tracks.map { it.itemType }.toSet())
    }

    @Test
    fun toolUserFiltersAboutListAndCachesUrls() {
        val vm = ToolMainUserViewModel()
        vm.requestToolUser()
        idleUntil { vm.aboutList.value != null }
        // The view model keeps these three in aboutList. It stores the avatar, account-cancel, SDK
        // list and permission URLs in SpUtils under USER_HEAD_URL and their labels.
        assertEquals(listOf("隐私政策", "用户协议", "常见问题"), vm.aboutList.value!!.map { it.text })
        assertEquals("${base}files/avatar.png", SpUtils.getString("USER_HEAD_URL"))
        assertEquals("${base}files/cancel-account.html", SpUtils.getString("注销"))
        assertEquals("${base}files/sdk-list.html", SpUtils.getString("第三方SDK列表"))
        assertEquals("${base}files/permissions.html", SpUtils.getString("应用权限说明"))
    }

    @Test
    fun failedRequestPostsNothing() {
        // With the server stopped the request fails, so the test waits for its serverError log and
        // then finds musicResult never set.
        server.stop()
        val vm = ToolMainMusicViewModel()
        vm.requestMainMusic()
        idleUntil { ShadowLog.getLogsForTag("serverError").isNotEmpty() }
        assertNull(vm.musicResult.value)
    }
}
