/*
 * Concrete binding for the countdown tool screen. It maps the inflated tree into fifteen slots,
 * keeps the views, and in executeBindings flips their visibility on the view model's running
 * LiveData. Setters and the LiveData callback OR bits into mDirtyFlags under this lock and request
 * a rebind. executeBindings snapshots and clears those bits, then touches only the views whose
 * mask matched. The confirm, cancel and reset buttons get three click listeners that route through
 * _internalCallbackOnClick to the fragment variable as read at click time.
 */
package com.garrilix.ydxqr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ydxqr.BindingIds;

import unnamed.ClickHandler;

public class FragmentToolDowntimeBindingImpl extends FragmentToolDowntimeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here; only the guideline needs an id
        // lookup, landing at bindings[14].
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.guideline7, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView runningIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentToolDowntimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers indices 0 through 14 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentToolDowntimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, vm.running, handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (me.simple.picker.widget.TextPickerView) bindings[2]
            , (com.garrilix.ydxqr.tool.widget.CountDownProgressView) bindings[5]
            , (me.simple.picker.widget.TextPickerView) bindings[3]
            , (me.simple.picker.widget.TextPickerView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.hintText.setTag(null);
        this.pickerFirst.setTag(null);
        this.countDownProgress.setTag(null);
        this.pickerSecond.setTag(null);
        this.pickerThird.setTag(null);
        this.confirmButton.setTag(null);
        this.subtitleText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // runningIcon has no public field; it is kept privately because executeBindings sets its
        // visibility.
        this.runningIcon = (android.widget.ImageView) bindings[7];
        this.runningIcon.setTag(null);
        this.resetButton.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x8 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks executeBindings tests (0xb and 0x8), so the first pass
                // sets every visibility and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings here, so only this binding's own bits count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than VM or CLICK, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        if (BindingIds.VM == variableId) {
            setViewModel((com.garrilix.ydxqr.tool.viewmodel.ToolDownTimeViewModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setFragment((com.garrilix.ydxqr.tool.ui.fragment.ToolDownTimeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.ydxqr.tool.viewmodel.ToolDownTimeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in the 0xb mask, so a new view model re-reads running and moves the
            // observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateData, int fieldId) {
        // Only BindingIds.ALL marks running dirty. Other field ids are ignored.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.garrilix.ydxqr.tool.ui.fragment.ToolDownTimeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings: the click handlers read fragment when
            // tapped, so nothing on screen changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets new bits and
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateData = null;
        com.garrilix.ydxqr.tool.viewmodel.ToolDownTimeViewModel vm = viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE1 = false;

        // 0xb is running (0x1), vm (0x2) and the full refresh (0x8). Example: a running change
        // sets 0x1, passes 0xb, and updates visibility but not the listeners, which need 0x8.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.running
                    stateData = vm.getRunning();
                }
            // Called even when stateData is null, which removes the observer from slot 0 when
            // there is no view model.
            updateLiveDataRegistration(0, stateData);


            if ((dirtyFlags & 0xbL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.running)
                androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE1 = androidx.databinding.ViewDataBinding.safeUnbox(stateData != null ? stateData.getValue() : null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.running) ? View.INVISIBLE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE1 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.running) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Running true shows hintText, countDownProgress, cancelButton, runningIcon and
        // resetButton, and hides the three pickers, their labels, subtitleText and confirmButton;
        // false swaps the two groups. INVISIBLE, not GONE, keeps each hidden view's space so that
        // views constrained to it keep their place.
        if ((dirtyFlags & 0xbL) != 0) {

            this.hintText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE);
            this.pickerFirst.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE);
            this.countDownProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE);
            this.pickerSecond.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE);
            this.pickerThird.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE);
            this.confirmButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE);
            this.subtitleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE);
            this.labelOne.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE);
            this.labelTwo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE);
            this.labelThree.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewINVISIBLEViewVISIBLE);
            this.cancelButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE);
            this.runningIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE);
            this.resetButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateDataViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full refresh (0x8) and then remain.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
            this.resetButton.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads fragment once; with no fragment set the click is ignored. Confirm calls
        // startCountdown, cancel calls onCountdownFinished, reset calls toggleCountdown.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.ydxqr.tool.ui.fragment.ToolDownTimeFragment fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startCountdown();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.ydxqr.tool.ui.fragment.ToolDownTimeFragment fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onCountdownFinished();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.ydxqr.tool.ui.fragment.ToolDownTimeFragment fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleCountdown();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.running
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): listeners
        flags 4, 6 (0x10L, 0x40L): vm.running is false
        flags 5, 7 (0x20L, 0x80L): vm.running is true
    flag mapping end*/
}
