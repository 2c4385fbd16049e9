/*
 * Runs the tool settings screen. It loads stored preferences into two switches and a selectable
 * image, shows the cache size and the daily step target, and writes each toggle back to SpUtils.
 * The daily target is edited in MovingTargetDialog, which saves it under "KEY_DAY_TARGET_STEP",
 * and this screen re-reads that key when the dialog is confirmed. The notification-bar switch also
 * pushes its state into AppKT.appState's live data, and the cancel-account action confirms before
 * opening LogOutFragment.
 */
package com.garrilix.ydxqr.tool.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.AppViewModelStore;
import com.garrilix.common.utils.CacheUtils;
import com.garrilix.common.utils.ToastUtil;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.databinding.FragmentToolSettingBinding;
import com.garrilix.ydxqr.tool.dialog.MovingTargetDialog;
import com.garrilix.ydxqr.tool.viewmodel.UserMeSettingModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.ActionCallback;
import unnamed.LayoutPaddingHelper;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;

public class ToolSettingFragment extends BaseDbFragment<UserMeSettingModel, FragmentToolSettingBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setViewModel(mViewModel);
        //点击事件
        mDatabind.setFragment(this);
        // 给根布局添加沉浸式边距
        StatusBarUtils.setTransparentStatusBar(mActivity);
        // Adds top padding equal to the status bar height, because the status bar was just made
        // transparent.
        LayoutPaddingHelper.INSTANCE.applyTopPadding(
                mDatabind.translucentLayout,
                StatusBarUtils.getStatusBarHeight(mActivity)
        );
    }

    public void closePage(){
        mActivity.finish();
    }

    @Override
    public void initData() {
        super.initData();
        // All three preferences default to true on first launch.
        mDatabind.secondImage.setSelected(SpUtils.getBoolean("消息通知", true));
        mDatabind.secondSwitch.setChecked(SpUtils.getBoolean("显示通知栏步数", true));
        mDatabind.firstSwitch.setChecked(SpUtils.getBoolean("手机计步", true));
        try {
            // The size is shown with an "MB" suffix; a failure while measuring the cache leaves
            // the label unchanged.
            mDatabind.firstText.setText(CacheUtils.getTotalCacheSize(mActivity) + "MB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 6000 must stay in step with the default in MovingTargetDialog, or the two screens would
        // disagree before any target is saved.
        mDatabind.secondText.setText(SpUtils.getInt("KEY_DAY_TARGET_STEP" , 6000) + "步");
    }

    public void resetAppState(){
        // Clears the shared AppViewModelStore instance, dropping every view model held there.
        AppViewModelStore.getInstance().clear();
    }

    public void onDataRefresh() {

    }

    /**
     * 清理缓存
     */
    public void clearCache() {
        // An exception at any step skips the remaining ones, so the toast and the refreshed size
        // appear only after a successful clear.
        try {
            CacheUtils.clearAllCache(mActivity);
            ToastUtil.showToast("清除成功");
            mDatabind.firstText.setText(CacheUtils.getTotalCacheSize(mActivity) + "MB");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置每天目标
     */
    public void onTargetClick() {
        showMovingTargetDialog();
    }

    private void showMovingTargetDialog() {
        XPopup.Builder popup = new XPopup.Builder(getContext());
        BasePopupView targetDialog = new MovingTargetDialog(mActivity, new ActionCallback() {
            @Override
            public void onConfirm() {
                // The dialog has already stored the new target, so the label is refreshed by
                // reading the preference again.
                mDatabind.secondText.setText(SpUtils.getInt("KEY_DAY_TARGET_STEP" , 6000) + "步");
            }

            @Override
            public void onCancel() {

            }
        });
        popup.asCustom(targetDialog);
        targetDialog.show();
    }

    /**
     * 设置通知开关
     */
    public void toggleMessageNotification() {
        // Flips the image's selected state and stores the new value, so an unselected image
        // becomes selected and saves true.
        if (!mDatabind.secondImage.isSelected()) {
            SpUtils.putBoolean("消息通知", true);
            mDatabind.secondImage.setSelected(true);
        } else {
            SpUtils.putBoolean("消息通知", false);
            mDatabind.secondImage.setSelected(false);
        }
    }


    private void logOut() {
        BaseReplaceFragmentActivity.Companion.start(new LogOutFragment(), mActivity);
    }

    public void showLogOutDialog() {
        // Confirming runs logOut, which opens LogOutFragment inside BaseReplaceFragmentActivity;
        // no cancel action is passed, and the dialog uses its own tips layout.
        BasePopupView logOutDialog = new XPopup.Builder(mActivity)
                .asConfirm("确定注销账号吗？",
                        "注销后，将删除清空您账号内所有\n相关数据，无法再次恢复，请您谨慎操作",
                        "",
                        "",
                        () -> logOut(), null, false, R.layout.dialog_log_out_tips1);
        logOutDialog.show();
    }

    /**
     * 手机计步开关
     */
    public void toggleStepCounting() {
        // Reads the switch's current checked state, so the switch must already be toggled when
        // this is called.
        if (mDatabind.firstSwitch.isChecked()) {
            SpUtils.putBoolean("手机计步", true);
        } else {
            SpUtils.putBoolean("手机计步", false);
        }
    }


    /**
     * 显示通知栏步数开关
     */
    public void toggleStepNotificationBar() {
        if (mDatabind.secondSwitch.isChecked()) {
            SpUtils.putBoolean("显示通知栏步数", true);
        } else {
            SpUtils.putBoolean("显示通知栏步数", false);
        }
        // LiveData.setValue must run on the main thread; observers of this live data receive the
        // new visibility state right away.
        AppKT.appState.getStepNotificationLiveData().setValue(mDatabind.secondSwitch.isChecked());
    }
}
