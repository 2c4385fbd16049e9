/*
 * Backs a withdrawal screen that shows an extra video. loadExtraVideo fills remainNumData and
 * beanData from the first returned entry. requestWithdraw installs a status callback that updates
 * txInfo, then withdraws either directly or after an ad. showRewardAd shows an ad. When that ad
 * closes with a matching type, it posts adClosedData and refreshes progress on the server. The
 * refresh then reloads the video info with type "1". Two timers publish time-up and per-second
 * countdown values, and clear cancels both.
 */
package com.garrilix.walk.home.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawRequest
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.EwjlBean
import com.garrilix.common.bean.WithdrawExtraVideoInfo
import com.garrilix.common.event.AdContinueEvent
import com.garrilix.common.event.AdSkipEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdStateListener
import unnamed.HttpCallback
import unnamed.HttpRequest
import unnamed.InterstitialAdConfig

/**
 * 额外视频
 */
class WithdrawExtraViewModel : WithdrawBaseViewModel() {

    val beanData = MutableLiveData<EwjlBean>()
    /**
     * Holds the remain_num of the first video entry, or 0 when that field or entry is null.
     */
    val remainNumData = MutableLiveData<Int>()
    val timeUpData = MutableLiveData<Boolean>()
    /**
     * Holds the whole seconds left while counting, then -1 once the countdown ends.
     */
    val countdownData = MutableLiveData<Int>()  // 时间秒数
    val adClosedData = MutableLiveData<Boolean>()
    /**
     * Target of the status callback; while it is null, codes 5 to 8 change nothing.
     */
    var txInfo: WithdrawRequest? = null

    private var unlockTimer: CountDownTimer? = null

    /**
     * Readable from outside so callers can inspect or cancel it, but only startCountdown assigns
     * it.
     */
    var countdownTimer: CountDownTimer? = null
        private set

    //广告对象
    private var adPresenter: BestInterFullRewardAdPresenter? = null


    //刷新提现进度
    private fun requestRefresh() {
        Log.e("zhouming","请求刷新进度")
        // Any data reply reloads the video info, whatever the payload or code, so remainNumData
        // and beanData reflect the refreshed progress.
        HttpRequest.getInstance(this).refreshWithdrawProgress(object : HttpCallback.ResultListener<Any?> {
            override fun data(data: Any?, code: Int, msg: String?) {
                //刷新之后重新请求视频数据
                loadExtraVideo("1")
            }

            override fun onComplete(isSuccess: Boolean, code: Int, msg: String?) {

            }
        })
    }

    /**
     * Cancelling both timers stops them from posting LiveData values after the view model is
     * cleared.
     */
    override fun clear() {
        super.clear()
        unlockTimer?.cancel()
        countdownTimer?.cancel()
    }

    fun loadExtraVideo(type : String) {
        HttpRequest.getInstance(this)
            .getWithdrawExtraVideo(type, object : HttpCallback.ResultListener<WithdrawExtraVideoInfo?> {
                override fun data(data: WithdrawExtraVideoInfo?, code: Int, msg: String?) {
                    // A null reply or an empty list leaves the previous LiveData values untouched.
                    if (data != null && !data.data.isNullOrEmpty()) {
                        // For example, a first entry whose remain_num is null yields 0.
                        val remainNum = if (data.data?.get(0) != null) data.data?.get(0)?.remain_num?:0 else 0
                        remainNumData.value = remainNum
                        beanData.value = data.data?.get(0)!!
                    }
                }

                override fun onComplete(isSuccess: Boolean, code: Int, msg: String?) {}
            })
    }

    fun requestWithdraw(it: Activity, txInfoBean: WithdrawRequest, type: Int) {

        Log.e("zhouming","txInfoBean.user_money:${txInfoBean.user_money}")
        Log.e("zhouming","txInfoBean.money:${txInfoBean.money}")

        // Updates the withdraw info according to the reported status code
        setStatusCallback { code, message ->
            when (code) {
                5 -> {
                    if (type == 1) {
                        txInfo?.isVideoVerified = true
                    }
                }
                6 -> {
                    if (type == 1) {
                        txInfo?.isVideoRequired = true
                    }
                }
                7 -> {
                    txInfo?.isDialogShown = false
                }
                8 -> {
                    txInfo?.isLoading = false
                }
            }
        }

        // Type 0 withdraws at once, and any other value goes through the ad path first.
        when (type) {
            0 -> {
                withdrawDirect(txInfoBean)
            }
            else -> {
                withdrawAfterAd(txInfoBean)
            }
        }

    }

    fun startUnlockTimer(unlockSeconds: Int) {
        // For example, unlockSeconds 30 runs 30000 ms; ticks are ignored and only the finish posts
        // true.
        unlockTimer = object : CountDownTimer(unlockSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                timeUpData.value = true
            }
        }
        unlockTimer?.start()
    }

    fun startCountdown(time : Int) {
        countdownTimer = object : CountDownTimer(time * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick with 9999 ms left reports 9.
                countdownData.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                countdownData.value = -1
            }
        }.start()
    }

    fun showRewardAd(activity: Activity, type : Int) {
        // The presenter is fetched once from the first activity passed in and reused on later
        // calls.
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        val mIntersitionAdConfig = InterstitialAdConfig(activity, 5000)
        mIntersitionAdConfig.setup(type, "", "")
        mIntersitionAdConfig.setCallback(null)

        adPresenter?.showAd(
            activity,
            mIntersitionAdConfig.getRequestParams(),
            object : AdStateListener(mIntersitionAdConfig) {
                override fun onAdClosed(code: Int, msg: String?) {
                    super.onAdClosed(code, msg)
                    val adCode = mIntersitionAdConfig.getType()
                    // Only a close whose config type equals the requested type posts adClosedData
                    // and triggers the progress refresh.
                    if (adCode == type) {
                        Log.e("zhouming", "关闭了....：$type")
                        adClosedData.value = true
                        requestRefresh()
                    }
                }
            })
    }


    /**
     * Ad skip events need no handling here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSkipEvent(event: AdSkipEvent) {
    }

    /**
     * Continue events need no handling here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: AdContinueEvent) {
    }
}
