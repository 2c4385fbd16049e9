/*
 * Concrete binding for the log-out fragment. mapBindings walks the inflated tree into a six-slot
 * array, the constructor picks the views out of it, and executeBindings later pushes view-model
 * state into them. Setters and LiveData callbacks only OR bits into mDirtyFlags under this lock
 * and request a rebind. executeBindings takes and clears those bits in one synchronized step, then
 * updates only the views whose bits were set. Clicks on the log-out text and the icon come back
 * through _internalCallbackOnClick, which forwards them to whatever proxyClick holds at that
 * moment.
 */
package com.garrilix.ydxqr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ydxqr.BindingIds;

import unnamed.ClickHandler;

public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes title_bar from the library module; its binding lands in
        // bindings[4], and the size 6 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"title_bar"}
                , new int[] {4}
                , new int[] {com.example.library_mvvm.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The web view has an id but no binding expression, so it is found by id and stored at
        // bindings[5].
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.webview_id, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView iconView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here must equal the slot count in sIncludes and cover every index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: slot 0 is vm.logOutError, slot 1 the title bar binding,
        // slot 2 vm.clearUserSuccess; onFieldChange switches on these same numbers.
        super(bindingComponent, root, 3
            , (com.example.library_mvvm.databinding.TitleBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.garrilix.common.webview.JLWebView) bindings[5]
            );
        // Makes titleBar's rebind requests go through this binding, which then runs it via
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.titleBar);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.container.setTag(null);
        this.logOutText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.TextView) bindings[3];
        this.iconView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x20 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh: each mask tested in executeBindings
                // (0x2d, 0x29, 0x2c, 0x20) contains it, so every view is rewritten and the
                // listeners are attached.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title bar counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than VM and CLICK, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BindingIds.VM == variableId) {
            setViewModel((com.garrilix.ydxqr.tool.viewmodel.LogOutViewModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setProxyClick((com.garrilix.ydxqr.tool.ui.fragment.LogOutFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.ydxqr.tool.viewmodel.LogOutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both 0x29 and 0x2c, so a new view model re-reads both LiveData fields
            // and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.VM);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included title bar observe its own LiveData with the same
        // lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class schedule a rebind; an unknown slot returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogOutError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeVmClearUserSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLogOutError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLogOutError, int fieldId) {
        // Only BindingIds.ALL marks the field dirty. Any other fieldId returns false and schedules
        // no rebind.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests; the title bar itself is refreshed
     * through executeBindingsOn instead.
     */
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A clearUserSuccess change sets 0x4, which passes 0x2c but not 0x29, so only the icon, the
     * background and the enabled state are recomputed.
     */
    private boolean onChangeVmClearUserSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmClearUserSuccess, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProxyClick(@Nullable com.garrilix.ydxqr.tool.ui.fragment.LogOutFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // 0x10 is in none of the masks in executeBindings: the click handlers read proxyClick
            // when tapped, so no view needs rewriting.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxClearUserSuccess = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmLogOutErrorViewVISIBLEViewGONE = 0;
        com.garrilix.ydxqr.tool.viewmodel.LogOutViewModel vm = viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLogOutError = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableLogOutTextContextShapeBgBtnFf2222ShapeBgBtnE0e0e0 = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableIconViewContextIcLogOutSelectIcLogOutNormal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmClearUserSuccess = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLogOutErrorViewVISIBLEViewGONE1 = false;

        // 0x2d combines the view model, both LiveData fields and the listeners bit; a change only
        // to the title bar (0x2) or to the click target (0x10) skips all reads below.
        if ((dirtyFlags & 0x2dL) != 0) {


            // Example: setViewModel sets 0x8, and 0x8 & 0x29 is nonzero, so logOutError is fetched
            // again even though that LiveData did not fire.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.logOutError
                    vmLogOutError = vm.getLogOutError();
                }
                // Registration runs even when vmLogOutError is null, so a null vm drops the observer
                // on slot 0.
                updateLiveDataRegistration(0, vmLogOutError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.logOutError)
                androidxDatabindingViewDataBindingSafeUnboxVmLogOutErrorViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(vmLogOutError != null ? vmLogOutError.getValue() : null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLogOutErrorViewVISIBLEViewGONE1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.logOutError) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmLogOutErrorViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmLogOutErrorViewVISIBLEViewGONE1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x2c covers a new view model, a clearUserSuccess change and a full refresh.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.clearUserSuccess
                    vmClearUserSuccess = vm.getClearUserSuccess();
                }
                // A null vmClearUserSuccess clears slot 2 in the same way.
                updateLiveDataRegistration(2, vmClearUserSuccess);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearUserSuccess)
                    androidxDatabindingViewDataBindingSafeUnboxClearUserSuccess = androidx.databinding.ViewDataBinding.safeUnbox(vmClearUserSuccess != null ? vmClearUserSuccess.getValue() : null);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxClearUserSuccess) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxClearUserSuccess) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxClearUserSuccess) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearUserSuccess) ? @drawable/ic_log_out_select : @drawable/ic_log_out_normal
                    androidxAppcompatContentResResourcesGetDrawableIconViewContextIcLogOutSelectIcLogOutNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), androidxDatabindingViewDataBindingSafeUnboxClearUserSuccess ? com.garrilix.ydxqr.R.drawable.ic_log_out_select : com.garrilix.ydxqr.R.drawable.ic_log_out_normal);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearUserSuccess) ? @drawable/shape_bg_btn_ff2222 : @drawable/shape_bg_btn_e0e0e0
                    androidxAppcompatContentResResourcesGetDrawableLogOutTextContextShapeBgBtnFf2222ShapeBgBtnE0e0e0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(logOutText.getContext(), androidxDatabindingViewDataBindingSafeUnboxClearUserSuccess ? com.garrilix.ydxqr.R.drawable.shape_bg_btn_ff2222 : com.garrilix.ydxqr.R.drawable.shape_bg_btn_e0e0e0);
            }
        }
        // True picks ic_log_out_select for the icon and shape_bg_btn_ff2222 for the text, and
        // enables the text. False, including a null view model or value, picks ic_log_out_normal
        // and shape_bg_btn_e0e0e0 and disables the text, so it ignores clicks.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, androidxAppcompatContentResResourcesGetDrawableIconViewContextIcLogOutSelectIcLogOutNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.logOutText, androidxAppcompatContentResResourcesGetDrawableLogOutTextContextShapeBgBtnFf2222ShapeBgBtnE0e0e0);
            this.logOutText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxClearUserSuccess);
        }
        // Listeners are attached only on a full refresh and stay in place across later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconView.setOnClickListener(mCallback2);
            this.logOutText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // logOutError true shows both container and logOutText; false, or null since safeUnbox
            // yields false, hides both with GONE so they take no space.
            this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLogOutErrorViewVISIBLEViewGONE);
            this.logOutText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLogOutErrorViewVISIBLEViewGONE);
        }
        // Runs the title bar's pending bindings last, after this layout's own views are set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no proxyClick set, a click is dropped without effect; case 1 comes from logOutText
        // and case 2 from iconView.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.garrilix.ydxqr.tool.ui.fragment.LogOutFragment.ProxyClick proxyClick = this.proxyClick;


                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.toClearUser();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.garrilix.ydxqr.tool.ui.fragment.LogOutFragment.ProxyClick proxyClick = this.proxyClick;


                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.toggleAgreed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.logOutError
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): vm.clearUserSuccess
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): listeners
        flag 6 (0x40L): vm.logOutError is false
        flag 7 (0x80L): vm.logOutError is true
        flags 8, 10, 12 (0x100L, 0x400L, 0x1000L): vm.clearUserSuccess is false
        flags 9, 11, 13 (0x200L, 0x800L, 0x2000L): vm.clearUserSuccess is true
    flag mapping end*/
}
