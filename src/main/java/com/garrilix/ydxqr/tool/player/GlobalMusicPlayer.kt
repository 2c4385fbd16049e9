/*
 * Plays one audio stream at a time through a single shared MediaPlayer and tracks its lifecycle as
 * integer state codes, reporting most changes through onStateListener. initPlayer must run first:
 * until then mediaPlayer is null, and load, play, pause and setLooping do nothing. load resets the
 * player, sets the track URL and starts async preparation; onPrepared then sets state 4, from
 * which play can start playback. While playing, a single-thread scheduler runs ProgressPoller,
 * which computes a percentage off the main thread and posts ProgressNotifier to the main looper to
 * hand the value to progressListener.
 */
package com.garrilix.ydxqr.tool.player

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object GlobalMusicPlayer : MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Makes initPlayer idempotent: a second call keeps the existing MediaPlayer and does not
     * report state again.
     */
    private var initialized = false
    /**
     * Must be set before play moves to state 5, because startProgressPolling returns early when
     * this is null and is not tried again until the next play from 4 or 6.
     */
    var progressListener: ((Int) -> Unit)? = null
    var onStateListener: ((Int) -> Unit)? = {}
    /**
     * Read on the poller thread through isInteractive, so writes made on other threads must be
     * visible there.
     */
    @Volatile
    var state = 0
        private set
    var currentMusic: MusicData? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val progressNotifier = ProgressNotifier()
    private val progressPoller = ProgressPoller()
    private var progressExecutor: ScheduledExecutorService? = null
    private var mediaPlayer: MediaPlayer? = null

    @Synchronized
    private fun getDuration(): Int {
        return mediaPlayer?.getDuration() ?: 0
    }

    @Synchronized
    private fun getCurrentPosition(): Int {
        return mediaPlayer?.getCurrentPosition() ?: 0
    }

    /**
     * False for 1, 3 and 10, and the poller skips those states; for example, it skips state 3
     * while prepareAsync is still running and the duration is not yet known.
     */
    private fun isInteractive(): Boolean {
        return state != 1 && state != 10 && state != 3
    }

    private fun startProgressPolling() {
        if (progressListener == null) {
            return
        }
        // A scheduler is created only when none exists or the old one was shut down, so repeated
        // play calls do not stack pollers.
        if (progressExecutor != null && progressExecutor!!.isShutdown
            || progressExecutor == null
        ) {
            progressExecutor = Executors.newSingleThreadScheduledExecutor()
            // Runs every millisecond with no initial delay; each tick that finds the player
            // playing posts one update to the main thread.
            progressExecutor?.scheduleAtFixedRate(progressPoller, 0, 1, TimeUnit.MILLISECONDS)
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

    }

    override fun onCompletion(mp: MediaPlayer?) {
        state = 7
        onStateListener?.invoke(state)
    }

    /**
     * The player is reset to idle (1). Returning true tells MediaPlayer the error is handled, so no
     * onCompletion follows and play() waits for the next load.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Listeners see 9 first; the later move to 1 after reset is not reported to them.
        state = 9
        onStateListener?.invoke(state)
        try {
            mediaPlayer?.reset()
            state = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // State 4 is one of the two states from which play starts playback.
        state = 4
        onStateListener?.invoke(state)
    }

    fun initPlayer() {
        if (initialized) {
            return
        }
        initialized = true
        // Callbacks are registered on this object, so onPrepared, onError, onCompletion and onInfo
        // drive the state codes.
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener(this@GlobalMusicPlayer)
            setOnErrorListener(this@GlobalMusicPlayer)
            setOnCompletionListener(this@GlobalMusicPlayer)
            setOnInfoListener(this@GlobalMusicPlayer)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
        state = 1
        onStateListener?.invoke(state)
    }

    fun play() {
        mediaPlayer?.let {
            // Other states are ignored, so a play call during preparation (3) does nothing, and
            // play has to be called again once state 4 is reported.
            if (state == 4 || state == 6) {
                it.start()
                state = 5
                onStateListener?.invoke(state)
                startProgressPolling()
            } else if (state == 7) {
                it.seekTo(0)
                it.start()
                state = 5
                onStateListener?.invoke(state)
            }
        }
    }

    fun pause() {
        mediaPlayer?.let {
            // Only a playing player (5) can pause; in any other state this is a no-op.
            if (state == 5) {
                it.pause()
                state = 6
                onStateListener?.invoke(state)
            }
        }
    }

    private class ProgressPoller : Runnable {
        override fun run() {
            if (!isInteractive()) return
            if (mediaPlayer != null && isPlaying()) {
                // The percentage gets 0.9 added and is truncated in ProgressNotifier: 30000 of
                // 120000 ms gives 25.9, shown as 25, and 119500 of 120000 gives about 100.48,
                // shown as 100.
                progressNotifier.progress =
                    0.9f + getCurrentPosition() * 1f / getDuration() * 100

                // The same ProgressNotifier instance is posted on each tick, so a later tick may
                // overwrite progress before the main thread runs it, and the listener then gets
                // the newest value.
                mainHandler.post(progressNotifier)
            }
        }

    }

    class ProgressNotifier : Runnable {
        var progress = 0f
        override fun run() {
            progressListener?.invoke(progress.toInt())
        }

    }

    /**
     * Synchronized like the position getters; a null player makes the !! throw, which is caught
     * and reported as not playing.
     */
    @Synchronized
    fun isPlaying(): Boolean {
        if (state == 10) {
            return false
        }
        return try {
            mediaPlayer!!.isPlaying()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun load(data: MusicData) {
        mediaPlayer?.let { player ->
            currentMusic = data
            try {
                // reset leaves the player idle (1); if setDataSource throws, it stays so.
                player.reset()
                state = 1
                // A null musicUrl is passed as an empty string; an exception here skips the rest,
                // leaving state at 1 and unreported.
                player.setDataSource(data.musicUrl.orEmpty())
                state = 2
                onStateListener?.invoke(state)
                // Returns without waiting; onPrepared sets state 4 later.
                player.prepareAsync()
                state = 3
                onStateListener?.invoke(state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing before initPlayer, since mediaPlayer is still null then.
     */
    fun setLooping(isLooping: Boolean) {
        mediaPlayer?.setLooping(isLooping)
    }

}
