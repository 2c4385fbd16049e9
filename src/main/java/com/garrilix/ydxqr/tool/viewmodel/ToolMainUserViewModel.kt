/*
 * Loads profile, medal and extra user data through ToolRepository into LiveData for the user
 * screen. requestToolUser publishes the avatar URL and also saves it in SpUtils. It then saves
 * each recognised about-entry URL under a fixed SpUtils key and publishes a filtered about list.
 * The other two requests publish non-null results unchanged and ignore nulls, so observers keep
 * old values. init seeds the ID label from UserManager and a guest nickname.
 */
package com.garrilix.ydxqr.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainUserMoreModel
import com.garrilix.common.model.walk.ToolMedalListModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ToolRepository
import unnamed.CallbackObserver
import unnamed.SpUtils
import unnamed.UserManager

class ToolMainUserViewModel : BaseViewModel(){

    var aboutList = MutableLiveData<List<ToolWalkUserModel.Result.About>>()
    var userMore = MutableLiveData<ToolMainUserMoreModel.Result>()
    var medalResult = MutableLiveData<ToolMedalListModel.Result>()

    val nickname = MutableLiveData<String>()
    val userImg = MutableLiveData<String>()
    val userIdText = MutableLiveData<String>()
    val weekStepsText = MutableLiveData<String>()
    val weekCaloriesText = MutableLiveData<String>()
    val weekKilometersText = MutableLiveData<String>()


    init {
        // The user ID is read once at construction, so a later change in UserManager shows only if
        // userIdText is set again.
        userIdText.value = "ID: ${UserManager.instance.userId}"
        nickname.value = "游客"
    }

    fun requestToolUser() {
        ToolRepository().toolUser(CallbackObserver {
            it?.run {


                // The this@ qualifier is needed because inside run, this is the result, whose
                // userImg and aboutList have the same names as the view model's fields.
                this@ToolMainUserViewModel.userImg.value = this.userImg

                SpUtils.put("USER_HEAD_URL",this.userImg)
                val listFilter = mutableListOf<ToolWalkUserModel.Result.About>()
                // Matching is exact text equality. Two keys differ from their text: "注销账户" is
                // stored as "注销" and "第三方sdk列表" as "第三方SDK列表". Any other text, including "设置",
                // stores nothing, and readers of these URLs must use exactly these keys.
                this.aboutList.forEach { about->
                    when(about.text){
                        "隐私政策" -> {
                            SpUtils.put("隐私政策",about.url)//隐私政策
                        }
                        "注销账户" -> {
                            SpUtils.put("注销",about.url)//注销账户
                        }
                        "用户协议" -> {
                            SpUtils.put("用户协议",about.url)//用户协议
                        }
                        "第三方sdk列表" -> {
                            SpUtils.put("第三方SDK列表",about.url)//第三方sdk列表
                        }
                        "在线客服" -> {
                            SpUtils.put("在线客服",about.url)//在线客服
                        }
                        "应用权限说明" -> {
                            SpUtils.put("应用权限说明",about.url)//应用权限说明
                        }
                        "常见问题" -> {
                            SpUtils.put("常见问题",about.url)//常见问题
                        }
                    }
                    // The filter keeps the original order and drops five texts. For example,
                    // [隐私政策, 设置, 常见问题] becomes [隐私政策, 常见问题], while "用户协议" and unrecognised texts
                    // stay listed.
                    if(about.text != "在线客服" &&
                        about.text != "第三方sdk列表" &&
                        about.text != "应用权限说明" &&
                        about.text != "设置" && //设置
                        about.text != "注销账户"
                    ){//保留未被排除的条目
                        listFilter.add(about)
                    }

                }
                // The filtered list replaces the previous value whole, so removed entries never
                // reach observers.
                this@ToolMainUserViewModel.aboutList.value = listFilter

            }
        })
    }

    fun requestMyMedal() {
        ToolRepository().myMedal(CallbackObserver {
            it?.run {
                medalResult.value = this
            }
        })
    }

    fun requestToolUserMore() {
        ToolRepository().toolUserMore(CallbackObserver {
            it?.run {
                userMore.value = this
            }
        })
    }
}
