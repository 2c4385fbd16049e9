/*
 * Drives the music tab and the music player screen. The tab tests wait until the server's tracks
 * fill the bottom adapter, then check the top grid, the list grouped by level, and the intent a
 * row tap starts. The player tests open ToolMusicPlayFragment with a MusicData argument and drive
 * its buttons and timer picker through Screens.tap. They read the resulting state from the shared
 * GlobalMusicPlayer, while ShadowMediaPlayer sets the media timing and the errors. Because
 * GlobalMusicPlayer outlives a test, tearDown pauses it before stopping the devices.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.os.Bundle
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.model.walk.ToolMainMusicModel.Result
import com.garrilix.common.model.walk.ToolMainMusicModel.Result.Ylist
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.Screens
import com.garrilix.ydxqr.tool.player.GlobalMusicPlayer
import com.garrilix.ydxqr.tool.player.MusicData
import com.garrilix.ydxqr.tool.ui.adapter.ToolMainBottomMusicAdapter
import com.garrilix.ydxqr.tool.ui.adapter.ToolMainTopMusicAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException

/**
 * The 音乐 tab and the player. GlobalMusicPlayer and the player's companion live for the whole
 * JVM: each test loads its own track and sets the mode it needs.
 */
@RunWith(RobolectricTestRunner::class)
class MusicScreensTest {
    @Before
    fun setUp() = Screens.startDevices()

    @After
    fun tearDown() {
        // The player outlives the test: paused, it posts no progress into later ones.
        GlobalMusicPlayer.pause()
        Screens.stopDevices()
    }

    /**
     * Collects the opened tab's fragment and its two adapters, so the assertions can read the
     * adapter data directly.
     */
    private class Tab(val screen: BaseReplaceFragmentActivity) {
        val fragment = screen.supportFragmentManager.fragments.single() as ToolMainMusicFragment
        val top = screen.findViewById<RecyclerView>(R.id.rvTopMusic).adapter as ToolMainTopMusicAdapter
        val bottom = screen.findViewById<RecyclerView>(R.id.rvBottomMusic).adapter as ToolMainBottomMusicAdapter
        /**
         * A row with spanSize 2 is a header and reads as "# " plus its level, for example "# 放松".
         * Other rows read as mb3Txt1, or as their level when mb3Txt1 is null.
         */
        fun bottomRows() = bottom.data.map { (if (it.spanSize == 2) "# " else "") + (it.mb3Txt1 ?: it.level) }
    }

    /** The tab once the server's tracks are in. */
    private fun openTab() = Tab(Screens.open(ToolMainMusicFragment()).get()).also { tab ->
        Screens.until { tab.bottom.data.isNotEmpty() }
        // The extra idle lets the adapters finish the updates and layout they posted once the data
        // arrived.
        Screens.idle()
    }

    /** The player for one track, prepared (100 ms on the media device) and playing. */
    private fun openPlayer(name: String): BaseReplaceFragmentActivity {
        val player = ToolMusicPlayFragment()
        // The key "MusicData" is the same one the tab puts into the player's arguments, as the
        // intent checked in the first test shows. The URL for "夜雨" becomes "夜雨.mp3".
        player.arguments = Bundle().apply { putSerializable("MusicData", MusicData(name, "$name.mp3", null)) }
        // 200 ms of looper time covers the 100 ms preparation, so the track is already playing
        // when the screen is returned.
        return Screens.open(player).get().also { Screens.idle(200) }
    }

    /** The timer label, the last text of the player while it shows. */
    private fun timerText(screen: BaseReplaceFragmentActivity) =
        Screens.texts(screen.window.decorView).last()

    @Test
    fun tabListsServerTracksUnderLevelHeadersAndATapOpensThePlayer() {
        val tab = openTab()
        assertEquals(listOf("夜雨", "海浪", "微风", "溪流"), tab.top.data.map { it.mb3Txt1 })
        // The bottom list groups the tracks under a header for each level, in the order the server
        // gives them.
        assertEquals(listOf("# 放松", "鸟鸣", "篝火", "# 专注", "钢琴", "白噪音"), tab.bottomRows())
        val rows = tab.screen.findViewById<RecyclerView>(R.id.rvBottomMusic)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the header at position 0 starts nothing.
        assertEquals("a header opens nothing", null, shadowOf(Screens.app).nextStartedActivity)
        // Position 2 is "篝火", the second row under the "# 放松" header.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val started = shadowOf(Screens.app).nextStartedActivity
        assertEquals(BaseReplaceFragmentActivity::class.java.name, started.component!!.className)
        val track = started.getBundleExtra("arguments")!!.getSerializable("MusicData") as MusicData
        assertEquals("篝火", track.musicName)
        // Only the suffix is checked, because the front of the URL depends on where the server
        // runs.
        assertTrue(track.musicUrl!!.endsWith("/files/track-6.mp3"))
    }

    @Test
    fun fewerThanFourTracksFillTheTopGridAndAreListedAgainBelow() {
        val tab = openTab()
        // Setting the view model's result directly replaces the server's tracks, so the adapters
        // are rebuilt from these three.
        tab.fragment.mViewModel.musicResult.value = Result(listOf(
            Ylist("助眠", mb3Txt1 = "a"), Ylist("助眠", mb3Txt1 = "b"), Ylist("放松", mb3Txt1 = "c")
        ))
        assertEquals(listOf("a", "b", "c"), tab.top.data.map { it.mb3Txt1 })
        // With three tracks the top grid takes all of them, and the bottom list repeats them under
        // their levels: "a" and "b" under 助眠, "c" under 放松.
        assertEquals(listOf("# 助眠", "a", "b", "# 放松", "c"), tab.bottomRows())
    }

    @Test
    fun playerPlaysTheTrackShowsProgressAndPauses() {
        val screen = openPlayer("夜雨")
        assertTrue(GlobalMusicPlayer.isPlaying())
        assertTrue(Screens.texts(screen.window.decorView).containsAll(listOf("夜雨", "暂停")))
        // 30 s into the one-minute track is half of it, so the bar reaches 50 once the progress
        // update is posted.
        Screens.idle(30_000)
        Screens.until { screen.findViewById<ProgressBar>(R.id.progressBar).progress >= 50 }
        // The button's text switches between 暂停 and 播放, so each tap finds the label for the
        // current state.
        Screens.tap(screen.window.decorView, "暂停")
        assertFalse(GlobalMusicPlayer.isPlaying())
        Screens.tap(screen.window.decorView, "播放")
        assertTrue(GlobalMusicPlayer.isPlaying())
    }

    @Test
    fun thirtyMinuteCountdownShowsItsTimeAndPausesAtItsEnd() {
        val screen = openPlayer("海浪")
        Screens.tap(screen.window.decorView, "定时")
        // The picker starts on its middle entry, 30分钟.
        Screens.tap(screen.window.decorView, "确定")
        // After 75 000 ms the label reads 1 min 15 s, that is "01:15".
        Screens.idle(75_000)
        assertEquals("01:15", timerText(screen))
        // The one-minute track is loaded again at each end until the countdown stops it.
        assertTrue(GlobalMusicPlayer.isPlaying())
        // This adds 1 800 000 − 75 000 = 1 725 000 ms, which brings the time to exactly 30
        // minutes; the playback stops there and the label shows "定时" again.
        Screens.idle(30 * 60_000L - 75_000)
        assertFalse(GlobalMusicPlayer.isPlaying())
        assertEquals("定时", timerText(screen))
    }

    @Test
    fun playOnceStopsAtTheTrackEndWhileLoopKeepsPlaying() {
        val screen = openPlayer("微风")
        // Each mode is chosen through the same picker. 90 s is longer than the one-minute track,
        // so play-once has ended by then while loop is still playing; the assertion message names
        // the mode.
        for ((mode, playing) in listOf("播放一次" to false, "循环播放" to true)) {
            Screens.tap(screen.window.decorView, "定时")
            Screens.tap(screen.window.decorView, mode)
            Screens.tap(screen.window.decorView, "确定")
            Screens.idle(90_000)
            assertEquals(mode, playing, GlobalMusicPlayer.isPlaying())
        }
    }

    @Test
    fun aTrackThatFailsLeavesThePlayerIdleSoPlayWaitsForTheNextLoad() {
        openPlayer("溪流")
        // Pausing first keeps the track that openPlayer started from playing while the failing
        // tracks load.
        GlobalMusicPlayer.pause()
        // missing.mp3 throws an IOException when it is set as the data source. broken.mp3 loads as
        // 60 s long with a 100 ms preparation, then reports an error 1 s in.
        ShadowMediaPlayer.addException(DataSource.toDataSource("missing.mp3"), IOException())
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("broken.mp3"),
            ShadowMediaPlayer.MediaInfo(60_000, 100).apply { scheduleErrorAtOffset(1_000, 1, 0) })
        for (url in listOf("missing.mp3", "broken.mp3")) {
            GlobalMusicPlayer.load(MusicData(url, url, null))
            // 2 s covers both the preparation and the error at the 1 s offset.
            Screens.idle(2_000)
            GlobalMusicPlayer.play()
            // The assertion message names the URL whose load failed.
            assertEquals(url, 1, GlobalMusicPlayer.state)
        }
    }
}
