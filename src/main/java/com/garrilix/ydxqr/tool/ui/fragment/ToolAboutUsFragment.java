/*
 * Shows the app's About page with the installed version name, and opens the user agreement,
 * privacy policy, permission description and third-party SDK list in WebViewActivity. The URL for
 * each page is read from SpUtils under a key equal to the page title, so a page opens only if that
 * URL was stored earlier. A revoke action shows RevokeTipsDialog, and confirming it opens this
 * app's system details settings screen. Every public action returns early while mActivity is null.
 */
package com.garrilix.ydxqr.tool.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garrilix.common.dialog.RevokeTipsDialog;
import com.garrilix.common.utils.AppVersionUtils;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.databinding.FragmentAboutUsToolBinding;
import com.garrilix.ydxqr.tool.viewmodel.UserMeSettingModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.ActionCallback;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;

public class ToolAboutUsFragment extends BaseDbFragment<UserMeSettingModel, FragmentAboutUsToolBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_about_us_tool;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Passes this fragment to the binding as the click target, so the layout can call the
        // public action methods.
        mDatabind.setVm(mViewModel);
        //点击事件
        mDatabind.setClick(this);

        StatusBarUtils.setTransparentStatusBar(getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // The version name is prefixed with a fixed label and a "v".
        mDatabind.versionText.setText("版本：v" + AppVersionUtils.getVersionName(mActivity));
    }


    @Override
    public void createObserver() {
        super.createObserver();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onRevokeClick() {
        if (mActivity == null) return;

        showRevokeDialog();
    }

    /**
     * 第三方SDK列表
     */
    public void openThirdPartySdkList() {
        if (mActivity == null) return;

        // An empty default means a missing key makes openWebPage return without opening anything.
        openWebPage(SpUtils.getString("第三方SDK列表", ""), "第三方SDK列表");
    }

    /**
     * 返回
     */
    public void onBackClick() {
        //得到当前Activity关闭当前页面
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * 用户协议
     */
    public void openUserAgreement() {
        if (mActivity == null) return;

        openWebPage(SpUtils.getString("用户协议", ""), "用户协议");
    }


    /**
     * 隐私政策
     */
    public void openPrivacyPolicy() {
        if (mActivity == null) return;

        openWebPage(SpUtils.getString("隐私政策", ""), "隐私政策");
    }

    /**
     * 应用权限说明
     */
    public void openPermissionDescription() {
        if (mActivity == null) return;

        openWebPage(SpUtils.getString("应用权限说明", ""), "应用权限说明");
    }

    /**
     * The popup is attached through XPopup.Builder.asCustom before show(), so the builder's
     * settings apply to the dialog.
     */
    private void showRevokeDialog() {
        XPopup.Builder popup = new XPopup.Builder(getContext());
        BasePopupView revokeDialog = new RevokeTipsDialog(mActivity, new ActionCallback() {
            @Override
            public void onConfirm() {
                try {
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI with this app's package name makes the settings screen show
                    // this app specifically.
                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                    intent.setData(uri);
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                    // Any failure to start the settings screen is only printed, so the app does
                    // not crash.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        popup.asCustom(revokeDialog);
        revokeDialog.show();
    }

    /**
     * Returns silently for a null or empty URL, so no blank web page is started.
     */
    private void openWebPage(String url, String title) {
        if (mActivity == null) return;

        Intent intent = new Intent(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(url)) {
            bundle.putString("Url", url);
        } else {
            return;
        }
        // Every page opened here carries the fixed "Login" task value next to its URL and title.
        bundle.putString("Task", "Login");
        bundle.putString("Title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
