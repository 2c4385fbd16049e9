/*
 * Holds the count-up timer screen's two flags as LiveData, both starting at false. The getters
 * hand out the mutable objects themselves, so callers can both observe and set them.
 */
package com.xjingling.qcjb.tool.viewmodel;

import androidx.lifecycle.MutableLiveData;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * State of the count-up timer: whether it is started (its binding shows the pause and reset
 * buttons then) and whether it is paused. Both start false.
 */
public class ToolStartSportViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> isStarted = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isPaused = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getIsStarted() {
        return isStarted;
    }

    public MutableLiveData<Boolean> getIsPaused() {
        return isPaused;
    }
}
