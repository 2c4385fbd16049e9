/*
 * Exposes one bindable string, reminderDays, preset to "3天".
 */
package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolDrugNotifyViewModel : BaseViewModel(){

    var reminderDays = MutableLiveData<String>("3天")
}
