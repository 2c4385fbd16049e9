/*
 * Shows a logout-notice web page and drives account deletion through LogOutViewModel. The page URL
 * is read from SpUtils under the key "注销", and the fragment registers itself for the page's load
 * events. The deletion action opens LogOutTipsDialog, and confirming it calls requestClearUser.
 * When clearUserResult then emits, LogOutSuccessDialog is shown, and its callback clears the
 * stored user and AppViewModelStore.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.app.AppViewModelStore
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.FragmentLogOutBinding
import com.garrilix.ydxqr.tool.dialog.LogOutSuccessDialog
import com.garrilix.ydxqr.tool.dialog.LogOutTipsDialog
import com.garrilix.ydxqr.tool.viewmodel.LogOutViewModel
import java.util.Objects
import unnamed.SpUtils
import unnamed.UserManager
import unnamed.WebLoadingListener

class LogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(),WebLoadingListener{

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBar.titleBarView.setTitle("注销提醒")
        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onLeftClick(v: View?) {
                // The back button closes the whole host activity, not just this fragment.
                activity?.finish()
            }
        })

    }

    override fun initData() {
        super.initData()

        mDatabind.webView.loadUrl(SpUtils.getString("注销",""))

        // Registers this fragment for the load callbacks implemented below.
        mDatabind.webView.setWebLoadingListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is bound to the view lifecycle, so it is removed with the view.
        mViewModel.clearUserResult.observe(viewLifecycleOwner) {
            onLogOutSucceeded(it)
        }
    }

    // 账号注销请求成功
    private fun onLogOutSucceeded(result: Objects?) {
        // 弹出注销成功弹框
        activity?.let {
            val successDialog = LogOutSuccessDialog(it) {
                // Runs only through the success dialog's callback: the stored user is cleared
                // first, then AppViewModelStore.
                UserManager.instance.clearUserInfo()
                AppViewModelStore.getInstance().clear()
            }
            successDialog.show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_log_out
    }

    inner class ProxyClick {

        // 切换勾选状态
        fun toggleAgreed() {
            // A null value counts as not agreed, so the first tap sets it to true.
            mViewModel.clearUserSuccess.value =
                mViewModel.clearUserSuccess.value != true
        }

        // 注销提醒
        fun toClearUser() {
            // If the fragment is no longer attached to an activity, no dialog appears and no
            // deletion request is sent.
            activity?.let {
                val tipsDialog = LogOutTipsDialog(it) {
                    mViewModel.requestClearUser() // 注销提醒确认后执行账号注销请求
                }
                tipsDialog.show()
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Every finished page load sets logOutError to true.
        mViewModel.logOutError.value = true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
    }

    override fun onLoadError() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
