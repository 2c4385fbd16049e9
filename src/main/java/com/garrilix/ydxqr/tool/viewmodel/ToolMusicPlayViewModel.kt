/*
 * Holds four independent LiveData fields that the player code writes and the screen's binding
 * reads. None has an initial value, so each reads null until it is first set.
 */
package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.ydxqr.tool.player.MusicData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The player screen: the track shown, the timer label and whether it shows, and whether the
 * player is playing (the binding shows the pause or the play button by it).
 */
class ToolMusicPlayViewModel : BaseViewModel() {

    val musicLiveData = MutableLiveData<MusicData>()
    val timerVisibleLiveData = MutableLiveData<Boolean>()
    val timerTextLiveData = MutableLiveData<String>()
    val playingLiveData = MutableLiveData<Boolean>()
}
