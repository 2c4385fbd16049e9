package com.garrilix.ydxqr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ydxqr.BindingIds;
import com.garrilix.ydxqr.R;

/**
 * Dirty bits: 0x1 means the state LiveData fired, 0x2 the viewModel was replaced, 0x4 the fragment
 * was replaced, and 0x8 a full invalidate. 0x10 and 0x20 only record the chosen branch on the
 * local copy in executeBindings.
 */
public class FragmentToolSettingBindingImpl extends FragmentToolSettingBinding implements unnamed.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an ID but no expression take indices 10 to 35, after the root at 0 and the
        // tagged views 1 to 9.
        sViewsWithIds.put(R.id.flTranslucent, 10);
        sViewsWithIds.put(R.id.usersetting_top, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.topLayout23, 13);
        sViewsWithIds.put(R.id.textView37, 14);
        sViewsWithIds.put(R.id.oneworld_left_name223, 15);
        sViewsWithIds.put(R.id.textView38, 16);
        sViewsWithIds.put(R.id.textView39, 17);
        sViewsWithIds.put(R.id.oneworld_left_name3, 18);
        sViewsWithIds.put(R.id.textView40, 19);
        sViewsWithIds.put(R.id.topLayout, 20);
        sViewsWithIds.put(R.id.clearCache34, 21);
        sViewsWithIds.put(R.id.imageView234, 22);
        sViewsWithIds.put(R.id.tvTargetRun4, 23);
        sViewsWithIds.put(R.id.oneworld_left_name234, 24);
        sViewsWithIds.put(R.id.clearCache3, 25);
        sViewsWithIds.put(R.id.imageView23, 26);
        sViewsWithIds.put(R.id.tvTargetRun, 27);
        sViewsWithIds.put(R.id.oneworld_left_name23, 28);
        sViewsWithIds.put(R.id.clearCache, 29);
        sViewsWithIds.put(R.id.imageView2, 30);
        sViewsWithIds.put(R.id.tv_clearCache, 31);
        sViewsWithIds.put(R.id.oneworld_left_name2, 32);
        sViewsWithIds.put(R.id.textView41, 33);
        sViewsWithIds.put(R.id.imageView25, 34);
        sViewsWithIds.put(R.id.tv_clearCache5, 35);
    }

    public FragmentToolSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-six slots: 0 to 9 are found by binding tags and 10 to 35 through the ID table
        // above. The count must stay above the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentToolSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. For example, bindings[29] is
        // clearCache, bindings[1] is imageView5 (firstImage) and bindings[4] is
        // stepNotificationBar (firstSwitch).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Only views found by tag have their tags cleared. Those looked up by ID keep theirs.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.firstImage.setTag(null);
        // The root and views 8 and 9 are stored here because the base class has no fields for
        // them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.hjq.shape.view.ShapeTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new unnamed.ClickHandler(this, 7);
        mCallback4 = new unnamed.ClickHandler(this, 4);
        mCallback5 = new unnamed.ClickHandler(this, 5);
        mCallback2 = new unnamed.ClickHandler(this, 2);
        mCallback3 = new unnamed.ClickHandler(this, 3);
        mCallback1 = new unnamed.ClickHandler(this, 1);
        mCallback8 = new unnamed.ClickHandler(this, 8);
        mCallback9 = new unnamed.ClickHandler(this, 9);
        mCallback6 = new unnamed.ClickHandler(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because it lies inside every mask tested in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false, and a value of the wrong type fails the cast.
        if (BindingIds.VM == variableId) {
            setViewModel((com.garrilix.ydxqr.tool.viewmodel.UserMeSettingModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setFragment((com.garrilix.ydxqr.tool.ui.fragment.ToolSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.ydxqr.tool.viewmodel.UserMeSettingModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.VM);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.garrilix.ydxqr.tool.ui.fragment.ToolSettingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so a fragment change alone updates no view.
            // Clicks read the field when they fire.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelState, int fieldId) {
        // LiveData changes arrive as BindingIds.ALL, and any other id reports no change.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding trigger another pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelStateGetValue = null;
        int vmStateBooleanViewVISIBLEViewGONE = 0;
        com.garrilix.ydxqr.tool.viewmodel.UserMeSettingModel vm = viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelState = null;
        boolean vmStateGetValue = false;

        // 0xb covers 0x1, 0x2 and 0x8, and only those changes recompute visibility.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.state
                    viewModelState = vm.getState();
                }
                // Passing null when vm is null drops the observer on the previous view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read vm.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                // read vm.state.getValue()
                vmStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmStateGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Unlike INVISIBLE, GONE makes view 8 take no space in the layout.
                if(vmStateGetValue) {
                        // read vm.state.getValue() ? View.VISIBLE : View.GONE
                        vmStateBooleanViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        // read vm.state.getValue() ? View.VISIBLE : View.GONE
                        vmStateBooleanViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Listeners are set once per full invalidate. They stay valid because the handler reads
        // the fragment at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstLayout.setOnClickListener(mCallback7);
            this.secondLayout.setOnClickListener(mCallback6);
            this.thirdLayout.setOnClickListener(mCallback5);
            this.firstImage.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.firstSwitch.setOnClickListener(mCallback4);
            this.secondSwitch.setOnClickListener(mCallback3);
            this.secondImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView8.setVisibility(vmStateBooleanViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.garrilix.ydxqr.tool.ui.fragment.ToolSettingFragment fragment = this.fragment;

        // The fragment is read once, so the null check and the call see the same object. With no
        // fragment set, every click is ignored.
        switch(sourceId) {
            case 7: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clearCache();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleStepLockTimer();
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleStepNotificationBar();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openFeedback();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleStepCounting();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.closePage();
                }
                break;
            }
            case 8: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showLogOutDialog();
                }
                break;
            }
            case 9: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.resetAppState();
                }
                break;
            }
            case 6: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTargetClick();
                }
                break;
            }
        }
    }
}
