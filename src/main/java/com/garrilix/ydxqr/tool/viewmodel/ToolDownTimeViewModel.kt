/*
 * Holds display state for a time screen as LiveData that init seeds once. Only enabled and running
 * are public; the six text fields are private, and nothing here changes them after init.
 */
package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolDownTimeViewModel : BaseViewModel(){

    private val progressText = MutableLiveData<String>()
    private val hours = MutableLiveData<String>()
    private val days = MutableLiveData<String>()
    private val timeText = MutableLiveData<String>()
    private val priceText = MutableLiveData<String>()
    private val countText = MutableLiveData<String>()
    val enabled = MutableLiveData<Boolean>()
    val running = MutableLiveData<Boolean>()


    /**
     * Starting display values, with days at 3. enabled (paused) starts false.
     */
    init {
        progressText.value = "0"
        hours.value = "0"
        days.value = "3"
        timeText.value = "00:00:00"
        priceText.value = "0.00"
        countText.value = "0"
        // Nothing in this class sets running to true, so whatever starts the screen must set it
        // itself.
        running.value = false
        enabled.value = false

    }
}
