/*
 * Opens the 我的 tab, the medal list and one medal page, waits with Screens.until for their lists to
 * reach the expected counts, then checks the visible texts and where taps lead. Each
 * nextStartedActivity read removes the intent it returns, so after a single tap the read yields
 * that tap's intent.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.model.walk.ToolMedalListModel.Result
import com.garrilix.common.model.walk.ToolMedalListModel.Result.MyList
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.Screens
import com.google.gson.Gson
import com.today.step.lib.TodayStepData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SpUtils
import unnamed.UserManager

/** The 我的 tab and the medal screens. */
@RunWith(RobolectricTestRunner::class)
class UserScreensTest {
    @Before
    fun setUp() = Screens.startDevices()

    @After
    fun tearDown() = Screens.stopDevices()

    @Test
    fun userTabShowsTheServersEntriesAndSevenDayTotalsAndRoutesTaps() {
        // Eight stored days of 1000 steps: the totals count the first seven.
        SpUtils.put("KEY_DAY_INFO_STEP_LIST", Gson().toJson(List(8) { TodayStepData("day $it", 1000) }))
        val screen = Screens.open(ToolMainUserFragment()).get()
        val grid = screen.findViewById<RecyclerView>(R.id.rvWalkUser)
        val medals = screen.findViewById<RecyclerView>(R.id.rvMedalUser)
        // Eight grid entries and four medals must be in place before texts are read, since the
        // lists are filled after the screen opens.
        Screens.until { grid.adapter!!.itemCount == 8 && medals.adapter!!.itemCount == 4 }
        Screens.idle()
        val texts = Screens.texts(screen.window.decorView)
        // Seven days of 1000 give 7000 steps and 4.2 km at 0.6 m per step. The day fields are not
        // dates, and the totals count them anyway.
        assertTrue(texts.containsAll(listOf("游客", "ID: ${UserManager.instance.userId}", "7000", "261", "4.2")))
        assertTrue(texts.containsAll(listOf("-2024-03-01获得-", "-暂未获得-", "设置", "在线客服", "运动计时")))

        // 在线客服 opens WebViewActivity with a Url extra ending in /files/service.html. 步数趋势 and 我的勋章
        // 〉 open BaseReplaceFragmentActivity with the fragment to host named in its fragment
        // extra.
        Screens.tap(screen.window.decorView, "在线客服")
        val page = shadowOf(Screens.app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("Url")!!.endsWith("/files/service.html"))
        Screens.tap(screen.window.decorView, "步数趋势")
        val trend = shadowOf(Screens.app).nextStartedActivity
        assertEquals(BaseReplaceFragmentActivity::class.java.name, trend.component!!.className)
        assertEquals(ToolStepTrendFragment::class.java.name, trend.getStringExtra("fragment"))
        Screens.tap(screen.window.decorView, "我的勋章 〉")
        assertEquals(ToolMedalListFragment::class.java.name, shadowOf(Screens.app).nextStartedActivity.getStringExtra("fragment"))
        Screens.tap(screen.window.decorView, "运动目标")
        assertTrue(Screens.texts(screen.window.decorView).contains("每日目标"))
    }

    @Test
    fun medalScreenSplitsTheServersMedalsByFlagIntoTwoPages() {
        val screen = Screens.open(ToolMedalListFragment()).get()
        // The pager's pages are the fragments tagged f0 and f1.
        val page = { i: Int -> screen.supportFragmentManager.findFragmentByTag("f$i")?.view }
        Screens.until { page(1) != null }
        Screens.idle()
        assertTrue(Screens.texts(screen.window.decorView).containsAll(listOf("运动勋章", "已获得勋章", "未获得勋章")))
        // Page f0 holds the two medals with a date and f1 the two without one, in list order.
        assertEquals(listOf("-2024-03-01获得-", "-2024-03-08获得-"), Screens.texts(page(0)!!))
        assertEquals(listOf("-暂未获得-", "-暂未获得-"), Screens.texts(page(1)!!))
    }

    @Test
    fun medalPageWithNoItemsShowsTheTip() {
        // Given this one dated medal as the whole Result, the page built with index 0 lists
        // nothing, so the tip is the only text on screen.
        val allEarned = Result(listOf(MyList("1", riQi = "2024-03-01")))
        val screen = Screens.open(ToolMedalDetailListFragment.newInstance(0, allEarned)).get()
        Screens.idle()
        assertEquals(listOf("暂无数据"), Screens.texts(screen.window.decorView))
    }
}
