/*
 * Fetches the user's medals and publishes them for a screen to observe. requestMedalList starts
 * the call through ToolRepository, and getMedalListResult exposes the read-only LiveData that the
 * reply fills.
 */
package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMedalListModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.ToolRepository

class ToolMedalListViewModel : BaseViewModel() {

    private val medalListResult = MutableLiveData<ToolMedalListModel.Result>()

    fun getMedalListResult(): LiveData<ToolMedalListModel.Result> = medalListResult

    /** The user's medals from the server; a failure leaves the result unset. */
    fun requestMedalList() {
        ToolRepository().myMedal(CallbackObserver {
            // A null result is dropped, so observers keep the last list they saw.
            it?.run {
                medalListResult.value = this
            }
        })
    }
}
