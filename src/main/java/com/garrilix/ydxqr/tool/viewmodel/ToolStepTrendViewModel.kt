/*
 * Holds three LiveData text fields, each null until the trend code sets its formatted total; the
 * binding shows each one as it is set.
 */
package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The step trend's totals over the shown week, as the texts its binding shows. */
class ToolStepTrendViewModel : BaseViewModel() {

    val totalSteps = MutableLiveData<String>()
    val totalCalories = MutableLiveData<String>()
    val totalKilometers = MutableLiveData<String>()
}
