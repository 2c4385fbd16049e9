package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The settings and about screens' model. */
class UserMeSettingModel : BaseViewModel() {

    /**
     * Whether the settings screen shows its 注销账号 row. There is always a user here (UserManager
     * makes one), so it shows.
     */
    val state = MutableLiveData(true)
}
