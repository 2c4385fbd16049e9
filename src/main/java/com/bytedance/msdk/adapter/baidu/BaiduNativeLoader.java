/*
 * Connects Baidu's native feed SDK to the mediation layer and turns each Baidu response into a
 * mediation ad. getBiddingToken or loadAd creates one BaiduNativeManager per loader on first use
 * and keeps it. loadAd configures the manager from the slot's Baidu option, then requests either a
 * normal feed ad or a server-bid ad by its adm string. The shared feedAdListener wraps each
 * non-null response in a BaiduNativeAd and reports the batch or the failure to the adapter. Each
 * BaiduNativeAd is either express, wrapping a FeedNativeView and wired in render(), or
 * self-rendered and wired in registerViewForInteraction with logo, shake view and video. The ads
 * read the loader's context, styleParams and videoMuted fields when they use them, so loadAd must
 * set these before responses arrive.
 */
package com.bytedance.msdk.adapter.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.DislikeEvent;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.JProtect;
import com.bytedance.msdk.adapter.util.DownloadImageTask;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.TTLogUtil;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.BaiduNativeSmartOptStyleParams;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeCustomVideoReporter;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.base.TTBaseAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One loader serves one mediation slot. The fields after adSlot are filled by getBiddingToken or
 * loadAd and then read by every BaiduNativeAd built from this loader's responses.
 */
public class BaiduNativeLoader {
    private final BaiduNativeAdapter adapter;
    private final GMAdSlotNative adSlot;
    /**
     * Stays null when the slot carries no Baidu option; loadAd then caches video only on Wi-Fi and
     * sets no app sid or style params.
     */
    private GMAdSlotBaiduOption baiduSlotOption;
    /**
     * Set by both getBiddingToken and loadAd. BaiduNativeAd reads this field each time it uses it
     * rather than keeping a copy, so a later call changes the context that earlier ads use for new
     * views and readiness checks.
     */
    private Context context;
    /**
     * Copied from the slot on each loadAd and applied to every XNativeView created in
     * registerViewForInteraction.
     */
    private boolean videoMuted;
    /**
     * Created lazily by whichever of getBiddingToken or loadAd runs first, with the adapter's slot
     * id at that moment; later calls reuse it.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Null unless the Baidu option supplies smart-opt style params; only express ads apply them,
     * to their FeedNativeView.
     */
    private BaiduNativeSmartOptStyleParams styleParams;

    BaiduNativeLoader(BaiduNativeAdapter baiduNativeAdapter, GMAdSlotNative gmAdSlotNative) {
        this.adapter = baiduNativeAdapter;
        this.adSlot = gmAdSlotNative;
    }

    /**
     * Stores the context and makes sure the manager exists, then asks Baidu for a feed bidding
     * token. Returns null and logs an error when the adapter yields no request parameters.
     */
    public String getBiddingToken(Context context, String appId, GMAdSlotBase adSlot) {
        this.context = context;
        // The manager is created once per loader, for the ad slot id, and then reused by loadAd.
        if (nativeManager == null) {
            nativeManager = new BaiduNativeManager(context, adapter.getAdSlotId());
        }
        RequestParameters requestParameters = adapter.getRequestParameters(this.adSlot);
        if (requestParameters != null) {
            return nativeManager.getFeedBiddingToken(requestParameters);
        } else {
            Logger.e("TTMediationSDK", "Baidu native getBiddingToken RequestParameters is null");
        }
        return null;
    }

    @JProtect
    public void loadAd(Context context, Map<String, Object> serverExtra) {
        this.context = context;
        if (this.adSlot != null) {
            if (nativeManager == null) {
                nativeManager = new BaiduNativeManager(context, adapter.getAdSlotId());
            }
            baiduSlotOption = adSlot.getGMAdSlotBaiduOption();
            // The app sid is passed to Baidu only when it is non-empty; an option with an empty
            // sid leaves the manager unchanged.
            if (baiduSlotOption != null) {
                styleParams = baiduSlotOption.getBaiduNativeSmartOptStyleParams();
                String appSid = baiduSlotOption.getAppSid();
                if (!TextUtils.isEmpty(appSid)) {
                    nativeManager.setAppSid(appSid);
                }
            }
            videoMuted = adSlot.isMuted();
            // The cache flag is true when there is no Baidu option or the option asks for it. It
            // is false only when an option exists and returns false from isCacheVideoOnlyWifi.
            nativeManager.setCacheVideoOnlyWifi(baiduSlotOption == null || baiduSlotOption.isCacheVideoOnlyWifi());
            if (baiduSlotOption == null || baiduSlotOption.isCacheVideoOnlyWifi()) {
                nativeManager.setCacheVideoOnlyWifi(true);
            }
            //是否服务端竞价
            if (!adapter.isServerBidding()) {
                nativeManager.loadFeedAd(adapter.getRequestParameters(adSlot), feedAdListener);
            }else {
                nativeManager.loadBidAdForFeed(adapter.getAdm(), feedAdListener);
            }
        } else {
            this.adapter.notifyLoadFailBecauseGMAdSlotIsNull();
        }

    }

    /**
     * Shared by every load from this loader. Each Baidu callback here either reports to the
     * adapter or only logs.
     */
    private final BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {
        @Override
        @JProtect
        public void onNativeFail(int i, String s) {
            // Baidu's error code and message go unchanged into the AdError given to the adapter;
            // onNoAd below does the same.
            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu onLoadFail native message=" + s + "，errorCode=" + i);
            adapter.notifyAdFailed(new AdError(i, s));
        }

        @Override
        @JProtect
        public void onNativeLoad(List<NativeResponse> list) {
            // A null or empty list counts as a failure, with the message "request succeeded but no
            // ad is available", and no ads are built.
            if (list == null || list.size() <= 0) {
                adapter.notifyAdFailed(new AdError("请求成功，但无广告可用"));
                return;
            }
            List<TTBaseAd> list2 = new ArrayList();
            // Null entries are skipped and each remaining response is cast to XAdNativeResponse. A
            // list holding only nulls therefore reports success with an empty list.
            for (NativeResponse nativeResponse : list) {
                if (nativeResponse != null) {
                    list2.add(new BaiduNativeAd((XAdNativeResponse) nativeResponse));
                }
            }
            adapter.notifyAdLoaded(list2);
        }

        @Override
        @JProtect
        public void onNoAd(int i, String s) {
            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu onNoAd native message=" + s + "，errorCode=" + i);
            adapter.notifyAdFailed(new AdError(i, s));
        }

        // The video download and landing-page callbacks only log; they do not reach the adapter.
        @Override
        public void onVideoDownloadSuccess() {
            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad  ....... onVideoDownloadSuccess:");
        }

        @Override
        public void onVideoDownloadFailed() {
            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad  ....... onVideoDownloadFailed:");
        }

        @Override
        public void onLpClosed() {
            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad  ....... onLpClosed:落地页关闭");
        }
    };

    /**
     * Wraps one Baidu response as a mediation ad. As an inner class it reads the loader's adapter,
     * adSlot, context, styleParams and videoMuted.
     */
    class BaiduNativeAd extends TTBaseAd {
        private XAdNativeResponse nativeResponse;
        private FeedNativeView feedNativeView;
        /**
         * Set only by onDestroy and never reset.
         */
        private boolean destroyed = false;

        BaiduNativeAd(XAdNativeResponse nativeResponse) {
            super();
            this.nativeResponse = nativeResponse;
            // Fields are copied from the response once, at construction.
            setTitle(nativeResponse.getTitle());
            setAdDescription(nativeResponse.getDesc());
            setIconUrl(nativeResponse.getIconUrl());
            setSource(nativeResponse.getBrandName());
            setImageUrl(nativeResponse.getImageUrl());
            setImageHeight(nativeResponse.getMainPicHeight());
            setImageWidth(nativeResponse.getMainPicWidth());
            setImages(nativeResponse.getMultiPicUrls());
            String appPackage = nativeResponse.getAppPackage();
            setPackageName(appPackage);
            // Marked as an app download only when all four app details checked by hasAppDetails
            // are non-empty.
            setIsAppDownload(hasAppDetails(nativeResponse));

            setAppName(nativeResponse.getBrandName());
            // The app size is cast to int for setAppSize, while setPackageSizeBytes below receives
            // the uncast value.
            setAppSize((int) nativeResponse.getAppSize());
            setAuthorName(nativeResponse.getPublisher());
            setPermissionsUrl(nativeResponse.getAppPermissionLink());
            setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
            setPackageSizeBytes(nativeResponse.getAppSize());

            // The dislike list is stored in the extras only when it has at least one entry, so
            // hosts see no key when Baidu gives none.
            List<DislikeEvent> dislikeEvents = nativeResponse.getDislikeList();
            if (dislikeEvents != null && dislikeEvents.size() > 0) {
                //Dislike接入
                putExtraMsg("baidu_dislike_info", dislikeEvents);
            }

            //客户端bid，ecpm是直接获取真实价格
            if (adapter.isClientBidding()) {
                // Client bidding uses the ECPM level string as the real price, e.g. "120" becomes
                // a cpm of 120.0. A null or non-numeric string throws, which is caught, so the cpm
                // stays 0.0.
                double ecpmValue = 0.0;
                try {
                    ecpmValue = Double.valueOf(nativeResponse.getECPMLevel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setCpm(ecpmValue);
                Logger.d("TTMediationSDK_ECMP", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) +"Baidu_cientBidding 原生Native 返回的 cpm价格："+nativeResponse.getECPMLevel());
            }else if (adapter.isMultiBidding()){
                //多阶底价，返回的价格标签
                setLevelTag(nativeResponse.getECPMLevel());
                // Multi-level floor pricing keeps the raw level string as a tag without parsing
                // it. When neither bidding mode applies, no price or tag is set.
                Logger.d("TTMediationSDK_ECMP", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) +"Baidu_多阶底价 原生Native 返回的 价格标签："+nativeResponse.getECPMLevel());
            }

            // Interaction type 4 when the app details are all present, otherwise 3; this uses the
            // same test as setIsAppDownload.
            if (hasAppDetails(nativeResponse)) {
                setInteractionType(4);
            } else {
                setInteractionType(3);
            }
            // Smart-opt style types become express ads. Style types 28, 29, 30, 33 and 34 give
            // image mode 3, types 35 and 36 give 4, and type 37 or video material gives 5. Any
            // other smart-opt style sets no image mode here. For example, style 35 gives mode 4
            // even when the material is video, because that branch is tested first.
            if (BaiduAdapterUtil.isNativeSmartOpt(nativeResponse.getStyleType())) {
                setExpressAd(true);
                if (nativeResponse.getStyleType() == 28 || nativeResponse.getStyleType() == 29 || nativeResponse.getStyleType() == 30
                        || nativeResponse.getStyleType() == 33 || nativeResponse.getStyleType() == 34) {
                    setImageMode(3);
                } else if (nativeResponse.getStyleType() == 35
                        || nativeResponse.getStyleType() == 36) {
                    setImageMode(4);
                } else if (nativeResponse.getStyleType() == 37 || nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                    setImageMode(5);
                }
                // The express view is built at load time with the loader's context, so loadAd must
                // have stored a context before onNativeLoad runs. Self-rendered ads never create
                // it.
                feedNativeView = new FeedNativeView(context);
                if (feedNativeView.getParent() != null) {
                    ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
                }

                // The ad data is set before the style params, so the layout change applies to a
                // view that already holds the ad.
                feedNativeView.setAdData(this.nativeResponse);
                if (styleParams != null) {
                    //设置样式
                    feedNativeView.changeViewLayoutParams(new StyleParams.Builder().
                            setTitleFontColor(styleParams.mTitleFontColor).
                            setTitleFontSizeSp(styleParams.mTitleFontSizeSp).
                            setTitleFontTypeFace(styleParams.mTitleFontTypeFace).
                            setImageBackground(styleParams.mImageBackground).
                            setBrandLeftDp(styleParams.mBrandLeftDp).
                            setBrandFontColor(styleParams.mBrandFontColor).
                            setBrandFontTypeFace(styleParams.mBrandFontTypeFace).
                            build());
                }
            } else {
                setExpressAd(false);

                // Self-rendered image mode: exactly three pictures give 4; otherwise a video URL
                // or video material gives 5; otherwise 3. For example, two pictures and no video
                // give mode 3, and three pictures with a video still give 4.
                if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() == 3) {
                    setImageMode(4);
                } else if (!TextUtils.isEmpty(nativeResponse.getVideoUrl()) || nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                    setImageMode(5);
                } else {
                    setImageMode(3);
                }
            }

        }

        @Override
        @JProtect
        public View getAdView() {
            // Null for self-rendered ads, since feedNativeView is only created in the express
            // branch.
            return feedNativeView;
        }

        @Override
        @JProtect
        public void render() {
            // Only smart-opt ads are wired here. The FeedNativeView is the only click view and the
            // creative list is empty. Other ads get onRenderFail with code -99999 and the message
            // "material error", and only if the listener is an express listener.
            super.render();
            if (nativeResponse != null && BaiduAdapterUtil.isNativeSmartOpt(nativeResponse.getStyleType())) {
                List<View> clickViews = new ArrayList<>();
                List<View> creativeViews = new ArrayList<>();
                if (feedNativeView != null) {
                    clickViews.add(feedNativeView);
                }
                nativeResponse.registerViewForInteraction(feedNativeView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onAdUnionClick() {
                        Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad express ....... onAdUnionClick");
                    }

                    @Override
                    public void onAdClick() {
                        // Clicks go to the mediation listener, and exposure goes through
                        // notifyAdShow. The other Baidu callbacks only log.
                        if (mTTNativeAdListener != null) {
                            mTTNativeAdListener.onAdClick();
                        }
                        Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native express ad ....... onAdClick");
                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad express ....... onAdExposeFailed: " + i);
                    }

                    @Override
                    public void onADExposed() {
                        notifyAdShow();
                        Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad express ....... onAdExposed");
                    }

                    @Override
                    public void onADStatusChanged() {
                        Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad express ....... onAdStatusChanged");
                    }
                });
                // Success is reported right after registration, with the fixed values -1 and -2,
                // and only to a GMNativeExpressAdListener; listeners of other types hear nothing
                // from render.
                if (mTTNativeAdListener instanceof GMNativeExpressAdListener) {
                    ((GMNativeExpressAdListener) mTTNativeAdListener).onRenderSuccess(-1, -2);
                }
            } else {
                if (mTTNativeAdListener instanceof GMNativeExpressAdListener) {
                    ((GMNativeExpressAdListener) mTTNativeAdListener).onRenderFail(feedNativeView, "物料错误", -99999);
                }
            }
        }

        @Override
        @JProtect
        public void registerViewForInteraction(@NonNull ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder gmViewBinder) {
            // The base class is called first. The Baidu wiring runs only when the container is a
            // TTNativeAdView, in this order: logo, shake view, video, then click and exposure
            // registration.
            super.registerViewForInteraction(container, clickViews, creativeViews, gmViewBinder);
            if (nativeResponse != null) {
                if (container instanceof TTNativeAdView) {
                    TTNativeAdView ttNativeAdView = (TTNativeAdView) container;
                    //设置logo广告
                    ViewGroup logoView = ttNativeAdView.findViewById(gmViewBinder.logoLayoutId);
                    // The logo is built only for self-rendered ads whose binder layout holds the
                    // logo id. It is a horizontal row of a 15dp square image and a 25x13dp image,
                    // each filled by an async download of one of Baidu's two logo URLs.
                    if (logoView != null && !BaiduAdapterUtil.isNativeSmartOpt(nativeResponse.getStyleType())) {
                        logoView.setVisibility(View.VISIBLE);
                        LinearLayout layout = new LinearLayout(context);
                        layout.setGravity(Gravity.CENTER);
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        ImageView imageView = new ImageView(context);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(BaiduAdapterUtil.dp2px(context,15),BaiduAdapterUtil.dp2px(context,15)));

                        layout.addView(imageView);

                        ImageView textView = new ImageView(context);
                        textView.setLayoutParams(new LinearLayout.LayoutParams(BaiduAdapterUtil.dp2px(context,25),BaiduAdapterUtil.dp2px(context,13)));
                        layout.addView(textView);
                        //设置图片和Logo内容
                        DownloadImageTask downloadImageTask = new DownloadImageTask(imageView);
                        downloadImageTask.execute(new String[]{nativeResponse.getBaiduLogoUrl()});
                        DownloadImageTask downloadImageTask2 = new DownloadImageTask(textView);
                        downloadImageTask2.execute(new String[]{nativeResponse.getAdLogoUrl()});

                        // Clearing the logo container first stops repeated registrations from
                        // stacking rows. The container is then resized to 38x13dp before the row
                        // is added.
                        logoView.removeAllViews();
                        ViewGroup.LayoutParams params = logoView.getLayoutParams();
                        params.width = BaiduAdapterUtil.dp2px(context,38);
                        params.height = BaiduAdapterUtil.dp2px(context,13);
                        logoView.setLayoutParams(params);
                        logoView.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    //设置摇一摇布局
                    try {
                        Logger.d("TMe", "--==-- baidu shakeView enter");
                        // The default size is 80x80, and each side is replaced only by a positive
                        // slot value. For example, a slot width of 120 and height of 0 give
                        // 120x80.
                        int w = 80;
                        int h = 80;
                        if (adSlot != null) {
                            if (adSlot.getShakeViewWidth() > 0) {
                                w = adSlot.getShakeViewWidth();
                                Logger.d("TMe","--==-- baidu shakeView w: "+w);
                            }
                            if (adSlot.getShakeViewHeight() > 0) {
                                h = adSlot.getShakeViewHeight();
                                Logger.d("TMe","--==-- baidu shakeView h: "+h);
                            }
                        }
                        View shakeView = nativeResponse.renderShakeView(w, h, new NativeResponse.AdShakeViewListener() {
                            @Override
                            public void onDismiss() {
                                // A dismissal is forwarded to the mediation shake listener when
                                // one is set; any error it throws is printed and swallowed.
                                try {
                                    if (gmShakeViewListener != null) {
                                        gmShakeViewListener.onDismissed();
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        Logger.d("TMe","--==-- baidu shake view: "+shakeView);
                        if (shakeView != null) {
                            ViewGroup shakeViewContainer = ttNativeAdView.findViewById(gmViewBinder.shakeViewContainerId);
                            if (shakeViewContainer != null) {
                                // Detaching the view from any current parent before addView avoids
                                // Android's IllegalStateException for a child that already has a
                                // parent. The view is added only when Baidu returns one and the
                                // binder's container id is found.
                                shakeViewContainer.removeView(shakeView);
                                removeSelfFromParent(shakeView);
                                shakeViewContainer.addView(shakeView);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    //创建百度原生视频
                    if (!isUseCustomVideo() || TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
                        TTMediaView mediaView = ttNativeAdView.findViewById(gmViewBinder.mediaViewId);
                        if (mediaView != null && getImageMode() == 5) {
                            XNativeView xNativeView = new XNativeView(context);
                            xNativeView.setNativeItem(nativeResponse);
                            xNativeView.setVideoMute(videoMuted);
                            xNativeView.setNativeVideoListener(new INativeVideoListener() {
                                @Override
                                public void onCompletion() {
                                    if (mTTVideoListener != null) {
                                        mTTVideoListener.onVideoCompleted();
                                    }
                                }

                                @Override
                                public void onError() {
                                    if (mTTVideoListener != null) {
                                        mTTVideoListener.onVideoError(new AdError("baidu setNativeVideoListener onError"));
                                    }
                                }

                                @Override
                                public void onPause() {
                                    if (mTTVideoListener != null) {
                                        mTTVideoListener.onVideoPause();
                                    }
                                }

                                @Override
                                public void onRenderingStart() {
                                    if (mTTVideoListener != null) {
                                        mTTVideoListener.onVideoStart();
                                    }
                                }

                                @Override
                                public void onResume() {
                                    if (mTTVideoListener != null) {
                                        mTTVideoListener.onVideoResume();
                                    }
                                }
                            });

                            // Old children are removed so the player fills the media view alone.
                            // The empty click listener replaces any default click handling, and
                            // render() starts the view after it is attached.
                            mediaView.removeAllViews();
                            mediaView.addView(xNativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            xNativeView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
                                @Override
                                public void onNativeViewClick(XNativeView xNativeView) {
                                }
                            });
                            xNativeView.render();
                        }
                    }

                    //交互
                    nativeResponse.registerViewForInteraction(ttNativeAdView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdUnionClick() {
                            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad  ....... onAdUnionClick");
                        }

                        @Override
                        public void onAdClick() {
                            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad  ....... onAdClick");
                            if (mTTNativeAdListener != null) {
                                mTTNativeAdListener.onAdClick();
                            }
                        }

                        @Override
                        public void onADExposureFailed(int i) {
                            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad  ....... onAdExposeFailed: " + i);
                        }

                        @Override
                        public void onADExposed() {
                            notifyAdShow();
                            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad  ....... onAdExposed");
                        }

                        @Override
                        public void onADStatusChanged() {
                            Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad  ....... onAdStatusChanged");
                        }
                    });
                }
            }
        }

        /**
         * Shared by both exposure callbacks; it does nothing when no listener is set.
         */
        private void notifyAdShow() {
            if (mTTNativeAdListener != null) {
                mTTNativeAdListener.onAdShow();
            }
        }

        @Override
        public void setDislikeCallback(Activity activity, GMDislikeCallback callBack) {
            nativeResponse.setAdDislikeListener(new NativeResponse.AdDislikeListener() {
                @Override
                public void onDislikeClick() {
                    Logger.e("TTMediationSDK", TTLogUtil.getTagThirdLevelById(adapter.getAdapterRit(), adapter.getAdSlotId()) + "Baidu native ad express ....... onDislikeClick");
                    if (callBack != null) {
                        adapter.nativeDislikeClick(BaiduNativeAd.this,"百度智能优选dislike接口无关闭原因",null);
                        callBack.onSelected(0, "百度智能优选dislike接口无关闭原因");
                    }
                }
            });
        }

        @Override
        public GMNativeCustomVideoReporter getGMNativeCustomVideoReporter() {
            return null;
        }

        @Override
        public int getDownloadStatus() {
            if (nativeResponse != null) {
                int downloadStatus = nativeResponse.getDownloadStatus();
                if (downloadStatus >= 0 && downloadStatus <= 100) {
                    //下载中
                    return 2;
                } else if (downloadStatus == 101) {
                    return 9;
                } else if (downloadStatus == 102) {
                    return 12;
                } else if (downloadStatus == 103) {
                    return 10;
                } else if (downloadStatus == 104) {
                    return 11;
                } else {
                    return 1;
                }
            }
            return -1;
        }

        @Override
        public void pauseAppDownload() {
            if (nativeResponse != null) {
                nativeResponse.pauseAppDownload();
            }
        }

        @Override
        public void resumeAppDownload() {
            if (nativeResponse != null) {
                nativeResponse.resumeAppDownload();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onDestroy() {
            // Only marks the ad as destroyed; the Baidu response and views are not released here.
            super.onDestroy();
            destroyed = true;
        }

        @Override
        public boolean hasDestroyed() {
            return destroyed;
        }

        @Override
        public GMAdConstant.AdIsReadyStatus isReadyStatus() {
            // Ready only when both the response and the loader's context exist and Baidu reports
            // the ad as still available for that context.
            if (nativeResponse != null && context != null && nativeResponse.isAdAvailable(context)) {
                return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }

        @Override
        public boolean hasDislike() {
            // Only express ads report a dislike, matching the express-only dislike listener set in
            // setDislikeCallback.
            if (isExpressAd()) {
                return true;
            }
            return false;
        }

        @Override
        public void dislikeClick(String disLikeInfo, Map<String, Object> localExtra) {
            // The base class always runs first. Baidu is told only when localExtra holds a
            // DislikeEvent under the item key; otherwise the call is just logged.
            super.dislikeClick(disLikeInfo, localExtra);
            if (localExtra != null && localExtra.get("baidu_dislike_click_item") instanceof DislikeEvent) {
                DislikeEvent baiduNativeDislikeItem = (DislikeEvent) localExtra.get("baidu_dislike_click_item");
                if (nativeResponse != null) {
                    Log.e("TTMediationSDK", "__baidu_dislikeClick_回传dislike信息to Adn getDislikeType:" + baiduNativeDislikeItem.getDislikeType() + "  getDislikeName:" + baiduNativeDislikeItem.getDislikeName() + "   disLikeInfo:" + disLikeInfo);
                    nativeResponse.dislikeClick(baiduNativeDislikeItem);
                }
            } else {
                Log.e("TTMediationSDK", "__baidu_dislikeClick_回传dislike信息参数不全，没有带BAIDU_DISLIKE_CLICK_ITEM相关信息 disLikeInfo:" + disLikeInfo);
            }
        }

        private boolean hasAppDetails(NativeResponse nativeResponse) {
            // True only when the version, publisher, privacy link and permission link are all
            // non-empty; one empty field makes the ad non-download.
            return !TextUtils.isEmpty(nativeResponse.getAppVersion())
                    && !TextUtils.isEmpty(nativeResponse.getPublisher())
                    && !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink())
                    && !TextUtils.isEmpty(nativeResponse.getAppPermissionLink());
        }


        @Override
        public String getVideoUrl() {
            // The video URL is exposed only when the host plays custom video, so the host never
            // plays a video that Baidu's own player also handles.
            if (isUseCustomVideo() && nativeResponse != null) {
                return nativeResponse.getVideoUrl();
            }
            return null;
        }
    }
}
