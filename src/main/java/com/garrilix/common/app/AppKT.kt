/*
 * Creates AppState once, when AppKT is first used, inside the process-wide AppViewModelStore, so
 * all screens share its LiveData. stepNotificationLiveData holds no value until something sets it.
 */
package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object AppKT {
    /** The app-wide state, kept in [AppViewModelStore]. */
    @JvmField
    val appState: AppState = ViewModelProvider(
        AppViewModelStore.getInstance(),
        ViewModelProvider.NewInstanceFactory()
    )[AppState::class.java]
}

class AppState : ViewModel() {
    /** Whether the step count is shown in the notification bar (显示通知栏步数). */
    val stepNotificationLiveData = MutableLiveData<Boolean>()
}
