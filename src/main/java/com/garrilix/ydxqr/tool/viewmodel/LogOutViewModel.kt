/*
 * requestClearUser calls ToolRepository().clearUser and puts whatever its callback delivers, null
 * included, into clearUserResult. The other two LiveData fields are never set in this class.
 */
package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ToolRepository
import unnamed.CallbackObserver
import java.util.Objects

class LogOutViewModel : BaseViewModel(){

    var clearUserResult = MutableLiveData<Objects>()

    val clearUserSuccess = MutableLiveData<Boolean>()
    val logOutError = MutableLiveData<Boolean>()

    fun requestClearUser() {
        ToolRepository().clearUser(CallbackObserver {
            clearUserResult.value = it
        })
    }
}
