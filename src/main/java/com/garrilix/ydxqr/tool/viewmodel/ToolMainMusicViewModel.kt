/*
 * requestMainMusic fetches music data through ToolRepository().mainMusic and publishes it to
 * musicResult. A null result is dropped by it?.run, so observers keep the previous value.
 */
package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainMusicModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ToolRepository
import unnamed.CallbackObserver

class ToolMainMusicViewModel : BaseViewModel(){

    var musicResult = MutableLiveData<ToolMainMusicModel.Result>()

    fun requestMainMusic() {
        ToolRepository().mainMusic(CallbackObserver {
            it?.run {
                musicResult.value = this
            }
        })
    }
}
