/*
 * Hosts a withdrawal flow in a borderless, full-width dialog whose work is delegated to a view
 * model of type VM and a data-binding layout of type DB. Setup runs in order: onCreate sets the
 * style, onCreateView styles the window and inflates the binding, and onViewCreated creates the
 * view model, then calls initView, createObserver and initData. The observers turn view-model
 * events into UI: a pay-binding popup, a verification dialog, a phone-state permission request or
 * an interstitial ad. The ad is loaded with position 999, and a ContinueEvent carrying that code
 * goes back to the view model as a direct payment or a bind-and-pay, depending on payType.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.common.withdraw.R
import com.common.withdraw.dialog.PayBindDialog
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.dialog.CommonCenterDialog
import com.garrilix.common.event.ContinueEvent
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdLoadListener
import unnamed.AdRequest
import unnamed.LoadingHelper

abstract class BaseWithdrawDialogFragment<VM, DB> : DialogFragment() where VM : WithdrawBaseViewModel, DB : ViewDataBinding {

    /**
     * Assigned in onViewCreated before initView runs, so subclasses may use it from initView,
     * createObserver and initData but not earlier.
     */
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    /**
     * Read by onDismiss, where a true value skips the superclass dismiss handling.
     */
    private var dismissed = false
    private var adPresenter: BestInterFullRewardAdPresenter? = null
    private var progressHelper: LoadingHelper? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Reset on every view creation so the delayed network subscription in onVisible happens once
     * per view.
     */
    private var firstResume = true
    private val handler = Handler()
    private var gravity = Gravity.CENTER
    /**
     * Holds the value given to dismissWithResult, stored before the dialog is dismissed.
     */
    private var dismissResult: Any? = null

    abstract fun layoutId(): Int

    /**
     * Subclasses that override this should call super, since it registers the EventBus subscriber
     * and the permission launcher. The isRegistered check keeps a second view creation from
     * registering twice. The launcher must be registered here, before the fragment starts, and its
     * callback calls onPermissionGranted without reading which permissions were granted.
     */
    open fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewModel.attach(requireActivity())
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            mViewModel.onPermissionGranted()
        }
    }

    open fun createObserver() {
        Log.e("gaohua", "base-createObserver")

        // Each observer is bound to this fragment's lifecycle, so events stop arriving once it is
        // destroyed.
        mViewModel.payEvent().observe(this) { type ->
            Log.e("gaohua", "base-收到事件")
            showPayBindDialog(type)
        }

        mViewModel.verifyEvent().observe(this) {
            // needVerify decides the path: if true, the user must confirm in the verify dialog
            // before submitWithdraw runs; otherwise the withdrawal is submitted at once.
            if (mViewModel.currentRequest()?.needVerify() == true) {
                showVerifyDialog(mViewModel.currentRequest()?.verifyContent()!!)
            } else {
                mViewModel.submitWithdraw()
            }
        }

        mViewModel.permissionEvent().observe(this) {
            requestPhonePermission()
        }

        mViewModel.ignoredEvent().observe(this) {
        }
        mViewModel.adEvent().observe(this) {
            showInterstitialAd(requireActivity(), 999)
        }

        mViewModel.successDialogEvent().observe(this) {
            Log.e("gaohua", "successDialogType:${mViewModel.successDialogType()}")
            mViewModel.successDialogType()
        }
    }

    open fun isDismissed(): Boolean {
        return dismissed
    }

    /**
     * Removing any existing transaction for this instance before showing keeps one fragment from
     * being added twice. Exceptions such as a commit after state is saved are printed rather than
     * thrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops any loading indicator first. Uses dismissAllowingStateLoss so the call also works
     * after the host has saved its state.
     */
    protected fun dismissWithResult(result: Any? = null) {
        dismissResult = result
        cancelLoading()
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cancelLoading() {
        if (progressHelper != null) {
            progressHelper!!.cancel()
        }
    }

    override fun dismiss() {
        cancelLoading()
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!isDismissed()) {
            super.onDismiss(dialog)
        }
    }

    /**
     * Runs from onCreateView, where DialogFragment already has a dialog whose window can be
     * styled. The dialog can't be cancelled by back or an outside touch, the window spans the full
     * width at the chosen gravity, and the area behind it is dimmed by 0.82.
     */
    private fun configureDialogWindow() {
        if (activity != null) {
            val window = dialog?.window ?: return
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            val attrs = window.attributes
            attrs.gravity = gravity
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val decor = window.decorView
            decor.setBackgroundColor(Color.TRANSPARENT)
            val amount = 0.82f
            window.setDimAmount(amount)
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT
            window.setAttributes(attrs)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView, so ContinueEvent is only handled while a view
        // exists.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed task from onVisible so it can't run after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Guards delayed work: true when the fragment has no host activity, the activity is finishing
     * or destroyed, or the fragment is not added or is detached.
     */
    open fun isActivityUnavailable(): Boolean {
        val activity = activity
        return activity == null || activity.isFinishing ||
                activity.isDestroyed || !isAdded || isDetached
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureDialogWindow()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    /**
     * Setting firstResume here lets a recreated view subscribe to network changes again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstResume = true
        mViewModel = createViewModel()
        this.initView(savedInstanceState)
        this.createObserver()
        initData()
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    open fun initData() {
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * Proceeds only while the lifecycle reports STARTED and the first-resume flag is still set, so
     * later resumes do nothing. The subscription is delayed by lazyLoadTime, 300 ms by default.
     */
    private fun onVisible() {
        if (lifecycle.currentState != Lifecycle.State.STARTED || !firstResume) {
            return
        }

        handler.postDelayed({
            if (isActivityUnavailable()) {
                return@postDelayed
            }
            val manager = NetworkStateManager.instance
            manager.mNetworkStateCallback.observeInFragment(this) {
                // A callback that arrives before firstResume is cleared below is ignored, so only
                // later state changes reach onNetworkStateChanged.
                if (!firstResume) {
                    onNetworkStateChanged(it)
                }
            }
            firstResume = false
        }, lazyLoadTime())
    }

    open fun lazyLoadTime(): Long {
        return 300
    }

    open fun onNetworkStateChanged(netState: NetState) {
    }

    private fun showPayBindDialog(type: Int) {
        activity?.let { ctx ->
            XPopup.Builder(ctx).asCustom(
                PayBindDialog(ctx, type, { bindType ->
                    if (bindType == 2) {
                        mViewModel.bindPayConfirm()
                    } else {
                        mViewModel.bindPayCancel()
                    }
                })
            ).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        // 999 is the code used when the interstitial ad was requested from this dialog
        if (event?.getCode() == 999) {
            // Only pay types 0 and 1 are handled; any other value makes this event do nothing.
            // Both paths get the view model's current request, which may be null.
            when (mViewModel.payType()) {
                0 -> {
                    mViewModel.payDirect(mViewModel.currentRequest())
                }

                1 -> {
                    mViewModel.bindAndPay(mViewModel.currentRequest())
                }
            }
        }
    }

    /**
     * The presenter is fetched once and reused on later calls. The request carries only the
     * position, with empty extra fields and no listener of its own.
     */
    fun showInterstitialAd(activity: Activity, adPosition: Int) {
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        val mRequest: AdRequest = AdRequest(activity, 5000)
        mRequest.setAdInfo(adPosition, "", "")
        mRequest.setListener(null)
        adPresenter?.loadAd(activity, mRequest.build(), AdLoadListener(mRequest))
    }

    /**
     * Opens because of a verifyEvent when the request needs verification. The content is rendered
     * as HTML. Confirm closes the dialog and submits the withdrawal, while close or an outside
     * touch only closes it.
     */
    open fun showVerifyDialog(verifyContent: String) {
        val dialog = CommonCenterDialog(activity, true)
        dialog.setCanceledOnTouchOutside(true)

        val view = View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
        val btnConfirm = view.findViewById<TextView>(R.id.verify_btn)
        val closeBtn = view.findViewById<ImageView>(R.id.closeIv)

        tvMsg.text = Html.fromHtml(verifyContent)
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            mViewModel.submitWithdraw()
        }
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCustomView(view)
        if (dialog.isShowing.not())
            dialog.show()
    }

    /**
     * Only READ_PHONE_STATE is checked. If it is already granted, onPermissionGranted runs at
     * once; otherwise the launcher from initView asks for it, and its callback reaches the same
     * method. Nothing happens when the fragment has no activity.
     */
    private fun requestPhonePermission() {
        activity?.let { ctx ->
            val permissions = mutableListOf<String>()
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE)
            }

            if (permissions.isEmpty()) {
                mViewModel.onPermissionGranted()
            } else {
                permissionLauncher?.launch(permissions.toTypedArray())
            }
        }
    }
}
