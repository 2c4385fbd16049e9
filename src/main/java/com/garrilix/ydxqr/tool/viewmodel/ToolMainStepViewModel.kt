/*
 * Holds the step screen's text LiveData and loads its banner. requestMainBanner publishes non-null
 * results to bannerResult and drops nulls. The text fields stay unset until a caller assigns them,
 * while visible starts true.
 */
package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainBannerModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ToolRepository
import unnamed.CallbackObserver

class ToolMainStepViewModel : BaseViewModel(){

    var bannerResult = MutableLiveData<ToolMainBannerModel.Result>()

    val stepsText = MutableLiveData<String>()
    val caloriesText = MutableLiveData<String>()
    val stepTargetText = MutableLiveData<String>()
    val calorieTargetText = MutableLiveData<String>()
    val progressText = MutableLiveData<String>()
    val visible = MutableLiveData<Boolean>()

    init {
        visible.value = true

    }

    fun requestRecordNumber(steps: String, len: String) {
        // Steps and len are passed on unchanged, and the empty callback discards the reply, so
        // nothing here reflects whether the record succeeded.
        ToolRepository().recordNumber(steps, len, CallbackObserver {
        })
    }

    fun requestMainBanner() {
        ToolRepository().mainBanner(CallbackObserver {
            it?.run {
                bannerResult.value = this
            }
        })
    }
}
