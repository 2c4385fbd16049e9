/*
 * Runs a music playback screen whose visible state sits in the view model's LiveData, while the
 * sound itself is driven through GlobalMusicPlayer. The fragment reads a MusicData from its
 * arguments, passes it to the player, and links the player's progress and state callbacks to the
 * cover image, the playing flag and the timer text. Play mode, the chosen track, the count-down
 * timer and the listener hooks live in the companion object, so they outlive any one fragment.
 * initView installs the hooks and onDestroy clears them. Choosing a mode in the dialog sets
 * playMode and restarts the timer.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.os.Bundle
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.utils.CountDownTimer
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentMusicPlayBinding
import com.garrilix.ydxqr.tool.player.GlobalMusicPlayer
import com.garrilix.ydxqr.tool.player.MusicData
import com.garrilix.ydxqr.tool.ui.dialog.SelectMusicKeepTimeDialog
import com.garrilix.ydxqr.tool.viewmodel.ToolMusicPlayViewModel
import com.lxj.xpopup.XPopup
import unnamed.ImageLoader
import unnamed.LayoutPaddingHelper
import unnamed.StatusBarUtils

class ToolMusicPlayFragment : BaseDbFragment<ToolMusicPlayViewModel, ToolFragmentMusicPlayBinding>() {

    private var fragmentMusicData: MusicData? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        activity?.let {
            StatusBarUtils.setTransparentStatusBar(it)
            LayoutPaddingHelper.applyTopPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(it))
        }
        val bundle = arguments
        if (bundle != null) {
            // A missing "MusicData" entry casts to null, so musicData becomes null, the load below
            // is skipped and the screen shows whatever track the player already holds.
            fragmentMusicData = bundle.getSerializable("MusicData") as MusicData?
            mViewModel.musicLiveData.value = fragmentMusicData
            musicData = fragmentMusicData
        }
        mDatabind.included.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                activity?.finish()
            }

            override fun onTitleClick(titleBar: View?) {}
            override fun onRightClick(titleBar: View?) {}
        })
        // Each new fragment replaces the previous one's progress callback, so only the latest
        // binding's bar moves.
        GlobalMusicPlayer.progressListener = { progress -> mDatabind.progressBar.setProgress(progress) }
        // The companion's player state listener calls this with every player state. State 3 also
        // refreshes the track and cover from currentMusic, and every state refreshes timer
        // visibility and the playing flag.
        onProgressListener = { state ->
            if (state == 3) {
                val music = GlobalMusicPlayer.currentMusic
                if (music != null) {
                    mDatabind.vm?.musicLiveData?.value = music
                    ImageLoader.loadImage(mActivity, music.imageUrl, mDatabind.musicIv)
                }
            }
            mDatabind.vm?.timerVisibleLiveData?.value = playMode != MusicPlayMode.Default
            if (playMode != MusicPlayMode.Default) {
                mDatabind.vm?.timerTextLiveData?.value = playMode.value
            }
            mDatabind.vm?.playingLiveData?.value = GlobalMusicPlayer.isPlaying()
        }
        // The track is loaded before currentMusic is read, so the view shows the track just passed
        // in.
        musicData?.let { GlobalMusicPlayer.load(it) }
        val music = GlobalMusicPlayer.currentMusic
        if (music != null) {
            mDatabind.vm?.musicLiveData?.value = music
            ImageLoader.loadImage(mActivity, music.imageUrl, mDatabind.musicIv)
        }
        mDatabind.vm?.playingLiveData?.value = GlobalMusicPlayer.isPlaying()

        // playMode is kept in the companion, so a mode chosen on an earlier screen shows its timer
        // row here again.
        mDatabind.vm?.timerVisibleLiveData?.value = false
        if (playMode != MusicPlayMode.Default) {
            mDatabind.vm?.timerVisibleLiveData?.value = true
            mDatabind.vm?.timerTextLiveData?.value = playMode.value
        }
        // These are registered last. A timer started under an earlier fragment now reports to this
        // one.
        onTimerStateListener = this::onUpdateTimerState
        onTimerDataListener = this::onUpdateTimerData
    }

    /**
     * This runs after the finish handler has reset playMode for states 1 and 2, so for those
     * states the timer row hides.
     */
    private fun onUpdateTimerState(state: Int) {
        mDatabind.vm?.timerVisibleLiveData?.value = playMode != MusicPlayMode.Default
        if (playMode != MusicPlayMode.Default) {
            mDatabind.vm?.timerTextLiveData?.value = playMode.value
        }
    }

    private fun onUpdateTimerData(totalTime: Long, countDownTime: Long) {
        // Minutes are not wrapped into hours, so 90 minutes shows as "90:00".
        val time = (totalTime - countDownTime) / 1000
        val minute = time / 60
        val second = time % 60
        var minuteStr = "" + minute
        if (minute < 10) {
            minuteStr = "0$minute"
        }
        var secondStr = "" + second
        if (second < 10) {
            secondStr = "0$second"
        }
        mDatabind.vm?.timerTextLiveData?.value = "$minuteStr:$secondStr"
    }

    override fun initData() {}

    override fun layoutId(): Int {
        return R.layout.tool_fragment_music_play
    }

    /**
     * The layout's binding expressions call these methods through mDatabind.click.
     */
    inner class ProxyClick {
        /**
         * 播放停止
         */
        fun playOrPause() {
            GlobalMusicPlayer.pause()
        }

        fun stop() {
            GlobalMusicPlayer.play()
        }


        /**
         * 弹窗
         */
        fun toSetTiming() {
            // Each dialog label is matched against a mode's value. PlayOnce maps to 0, Loop to -1
            // and the minute modes to milliseconds, so 30*60*1000 gives 1,800,000. Any unmatched
            // text falls back to Default with 0.
            val selectModeDialog = SelectMusicKeepTimeDialog(mActivity, modeLabels) { text ->
                var time: Long = 0
                if (text == MusicPlayMode.PlayOnce.value) {
                    playMode = MusicPlayMode.PlayOnce
                } else if (text == MusicPlayMode.Loop.value) {
                    playMode = MusicPlayMode.Loop
                    time = -1
                } else if (text == MusicPlayMode.Play30Min.value) {
                    playMode = MusicPlayMode.Play30Min
                    time = 30 * 60 * 1000
                } else if (text == MusicPlayMode.Play60Min.value) {
                    playMode = MusicPlayMode.Play60Min
                    time = 60 * 60 * 1000
                } else if (text == MusicPlayMode.Play90Min.value) {
                    playMode = MusicPlayMode.Play90Min
                    time = 90 * 60 * 1000
                } else {
                    playMode = MusicPlayMode.Default
                }
                mDatabind.vm?.timerVisibleLiveData?.value = playMode != MusicPlayMode.Default
                if (playMode != MusicPlayMode.Default) {
                    mDatabind.vm?.timerTextLiveData?.value = playMode.value
                }
                // Starting the timer cancels any running one and starts playback.
                startCountDownTimer(time)
            }
            XPopup.Builder(mActivity).asCustom(selectModeDialog)
            selectModeDialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Holds at most one timer at a time, because startCountDownTimer cancels the old one
         * before it makes a new one.
         */
        private var countDownTimer: CountDownTimer? = null

        //播放模式
        private var playMode = MusicPlayMode.Default
        /**
         * This is the last track passed in through the arguments. In the timed modes it is
         * reloaded when the player reports state 7.
         */
        private var musicData: MusicData? = null
        /**
         * While these hooks are null, the companion's callbacks change nothing on screen.
         */
        private var onTimerDataListener: ((Long, Long) -> Unit)? = null
        private var onTimerStateListener: ((Int) -> Unit)? = null
        private var onProgressListener: ((Int) -> Unit)? = null
        /**
         * The dialog lists these labels in this order. Default is left out, so it can be reached
         * only as the fallback.
         */
        private val modeLabels = arrayOf(MusicPlayMode.PlayOnce.value, MusicPlayMode.Loop.value, MusicPlayMode.Play30Min.value, MusicPlayMode.Play60Min.value, MusicPlayMode.Play90Min.value)

        /**
         * The sign of totalTime picks the behaviour. A positive value starts a timer without
         * looping, a negative value loops with no timer, and zero does neither. Playback is
         * started in every case.
         */
        private fun startCountDownTimer(totalTime: Long, interval: Long = 1000) {
            countDownTimer?.cancel()
            countDownTimer = null
            if (totalTime > 0) {
                GlobalMusicPlayer.setLooping(false)
                val countDownTimer = CountDownTimer(totalTime, interval)
                // onTick hands over the arguments as (countDownTime, totalTime), and they are
                // reordered here for onTimerDataListener. The inner totalTime shadows the
                // parameter.
                countDownTimer.setOnTick { countDownTime, totalTime -> onTimerDataListener?.invoke(totalTime, countDownTime) }
                // Finish state 1 pauses and resets the mode, and state 2 only resets it. Any other
                // state keeps the mode. The state listener is told in every case.
                countDownTimer.setOnFinish { state ->
                    if (state == 1) { //暂停播放
                        GlobalMusicPlayer.pause()
                        playMode = MusicPlayMode.Default
                    } else if (state == 2) {
                        playMode = MusicPlayMode.Default
                    }
                    onTimerStateListener?.invoke(state)
                }
                countDownTimer.start()
                // The local name shadows the property, so this assigns the companion field that
                // the next call cancels.
                this.countDownTimer = countDownTimer
            } else if (totalTime < 0) {
                GlobalMusicPlayer.setLooping(true)
            } else {
                GlobalMusicPlayer.setLooping(false)
            }
            GlobalMusicPlayer.play()
        }

        /**
         * Runs once, the first time the companion is touched. It initializes the player and
         * installs its single state listener.
         */
        init {
            GlobalMusicPlayer.initPlayer()
            // State 4 starts playback. On state 7, PlayOnce falls back to Default, Loop and
            // Default do nothing, and the timed modes reload musicData. Every state is then
            // forwarded to onProgressListener.
            GlobalMusicPlayer.onStateListener = {
                if (it == 4) {
                    GlobalMusicPlayer.play()
                } else if (it == 7) {
                    if (playMode === MusicPlayMode.PlayOnce || playMode === MusicPlayMode.Loop || playMode === MusicPlayMode.Default) {
                        if (playMode === MusicPlayMode.PlayOnce) {
                            playMode = MusicPlayMode.Default
                        }
                    } else {
                        musicData?.let { it1 -> GlobalMusicPlayer.load(it1) }
                    }
                }
                onProgressListener?.invoke(it)
            }
        }

        /**
         * value serves both as the dialog label and as the timer text shown before the first tick.
         */
        enum class MusicPlayMode(val value: String) {
            Default("默认"), PlayOnce("播放一次"), Loop("循环播放"), Play30Min("30分钟"), Play60Min("60分钟"), Play90Min("90分钟")
        }
    }

    /**
     * Clearing the hooks stops the companion calling into this fragment's binding. The timer and
     * playMode keep running.
     */
    override fun onDestroy() {
        super.onDestroy()
        onProgressListener = null
        onTimerDataListener = null
        onTimerStateListener = null
    }
}
