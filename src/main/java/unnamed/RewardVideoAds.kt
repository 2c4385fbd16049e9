/*
 * Shows reward-video and interstitial ads through cached presenters, creating one from the given
 * activity only when its KWeakReference-backed field reads null. Both show paths return at once
 * for a null activity. The reward path builds a RewardRequestBuilder from RewardVideoParam,
 * reports reward or error to the caller only as the param's position, and hands the built request
 * to the presenter. The interstitial path maps show, close and finish events to optional callbacks
 * that also get the position.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.FeedAdNativeSinglePresenter
import com.garrilix.ad.msdk.presenter.FeedAdSmallPresenter
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.ad.msdk.presenter.RewardSingleSkip5Presenter
import com.garrilix.ad.msdk.presenter.RewardSingleSkipPresenter
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.reference.KWeakReference

object RewardVideoAds {

    private var mRewardVideoPresenter: BestInterFullRewardAdPresenter? by KWeakReference()

    private var mRewardVideoSkipPresenter: RewardSingleSkipPresenter? by KWeakReference()
    private var mRewardVideoSkip5Presenter: RewardSingleSkip5Presenter? by KWeakReference()

    private var mInteractionAdPresenter: InterFullSinglePresenter? by KWeakReference()

    private var mFullScreenPresenter: FullScreenPresenter? by KWeakReference()
    private var mFeedAdSmallPresenter: FeedAdSmallPresenter? by KWeakReference()
    private var mFeedAdNativeSinglePresenter: FeedAdNativeSinglePresenter? by KWeakReference()

    @JvmStatic
    fun showRewardVideo(
        activity: Activity?,
        param: RewardVideoParam,
    ) {
        // No callbacks are passed, so reward and error results are not reported back.
        showRewardVideoWithCallbacks(activity, param)
    }

    @JvmStatic
    fun showRewardVideoWithCallbacks(
        activity: Activity?,
        param: RewardVideoParam,
        onSuccess: OneArgCallback<Int, Unit>? = null,
        onFailed: OneArgCallback<Int, Unit>? = null,
    ) {
        if (activity == null) return
        // A held presenter is reused even when a different activity is passed.
        if (mRewardVideoPresenter == null) {
            mRewardVideoPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        val taskId = param.taskId
        val did = param.did
        val rewardRequest = RewardRequestBuilder(activity, param.type)
        // TextUtils.isEmpty is true for null or empty text, so setTaskInfo gets "" instead of
        // null.
        rewardRequest.setTaskInfo(
            param.position, if (TextUtils.isEmpty(taskId)) "" else taskId, if (TextUtils.isEmpty(did)) "" else did
        )
        // Both outcomes report param.position; the GoldBean and message strings are not passed on.
        rewardRequest.setListener(object : RewardResultListener {
            override fun onReward(bean: GoldBean, s: String) {
                onSuccess?.invoke(param.position)
            }

            override fun onError(s: String) {
                onFailed?.invoke(param.position)
            }
        })
        AppConstants.update(0)
        // The safe call skips the show if the field reads null here.
        mRewardVideoPresenter?.showAd(activity, rewardRequest.build(param.type, param.position), RewardRequestCallback(rewardRequest))
    }

    @JvmStatic
    fun showInteractionAd(
        activity: Activity?,
        position: Int,
        onShow: OneArgCallback<Int, Unit>?,
        onClose: OneArgCallback<Int, Unit>?,
        onFinish: OneArgCallback<Int, Unit>?,
    ) {
        if (activity == null) return
        if (mInteractionAdPresenter == null) {
            mInteractionAdPresenter = InterFullSinglePresenter.getInstance(activity)
        }
        // Each event forwards the same position, and a null callback makes that event a no-op.
        val callback = object : InterAdListener {
            override fun onAdShow() {
                onShow?.invoke(position)
            }

            override fun onAdClose() {
                onClose?.invoke(position)
            }

            override fun onAdFinish() {
                onFinish?.invoke(position)
            }
        }
        mInteractionAdPresenter?.showAd(position, callback, activity)
    }
}
