/*
 * Concrete binding for the about-us layout that wires six views to click handlers and forwards
 * each click to the ToolAboutUsFragment set through setClick. The constructor resolves the views
 * into a 30-slot array, passes them up, clears their tags and creates one ClickHandler per
 * clickable view, each carrying a source id. invalidateAll then sets the rebind-all flag, and the
 * first executeBindings attaches the handlers. Later clicks arrive in _internalCallbackOnClick,
 * which reads mClick at that moment. Access to mDirtyFlags is guarded by synchronizing on the
 * binding.
 */
package com.garrilix.ydxqr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.BindingIds;

import unnamed.ClickHandler;

public class FragmentAboutUsToolBindingImpl extends FragmentAboutUsToolBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 29 of the bindings array. Slots 0 to 6 are not listed here;
        // they hold the root and the six views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_topbar, 7);
        sViewsWithIds.put(R.id.usersetting_top, 8);
        sViewsWithIds.put(R.id.aboutus_no, 9);
        sViewsWithIds.put(R.id.aboutus_no_str, 10);
        sViewsWithIds.put(R.id.aboutus_version, 11);
        sViewsWithIds.put(R.id.oneworld_left_name34, 12);
        sViewsWithIds.put(R.id.item_cache34, 13);
        sViewsWithIds.put(R.id.oneworld_right_finish34, 14);
        sViewsWithIds.put(R.id.oneworld_left_name234, 15);
        sViewsWithIds.put(R.id.oneworld_left_name3, 16);
        sViewsWithIds.put(R.id.item_cache3, 17);
        sViewsWithIds.put(R.id.oneworld_right_finish3, 18);
        sViewsWithIds.put(R.id.oneworld_left_name23, 19);
        sViewsWithIds.put(R.id.chehui_left_name, 20);
        sViewsWithIds.put(R.id.chehui_right_finish, 21);
        sViewsWithIds.put(R.id.chehui_left_name2, 22);
        sViewsWithIds.put(R.id.oneworld_left_name, 23);
        sViewsWithIds.put(R.id.item_cache, 24);
        sViewsWithIds.put(R.id.oneworld_right_finish, 25);
        sViewsWithIds.put(R.id.oneworld_left_name2, 26);
        sViewsWithIds.put(R.id.oneworld_left_name22, 27);
        sViewsWithIds.put(R.id.item_cache2, 28);
        sViewsWithIds.put(R.id.oneworld_right_finish2, 29);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentAboutUsToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, one slot for each view index from 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order. For example,
        // slot 11, the aboutus_version view, becomes versionText, and slot 1 becomes backImage.
        // The 0 tells the base class there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears tags that were only needed while the views were being mapped.
        this.settingLayout.setTag(null);
        this.versionLayout.setTag(null);
        this.cacheLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.backImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 5);
        mCallback10 = new ClickHandler(this, 3);
        mCallback8 = new ClickHandler(this, 2);
        mCallback11 = new ClickHandler(this, 6);
        mCallback9 = new ClickHandler(this, 4);
        mCallback7 = new ClickHandler(this, 1);
        // Sets the rebind-all flag and requests a rebind, so the listeners are attached on the
        // first pass.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x4 instead of OR-ing, because 0x4 alone already makes
     * executeBindings reapply everything it handles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, including 0x2 left by setClick.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BindingIds.VM (4) or BindingIds.CLICK (1). Any other id, such as 2,
     * returns false and leaves the binding unchanged. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.VM == variableId) {
            setVm((com.garrilix.ydxqr.tool.viewmodel.UserMeSettingModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setClick((com.garrilix.ydxqr.tool.ui.fragment.ToolAboutUsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrilix.ydxqr.tool.viewmodel.UserMeSettingModel Vm) {
    }
    /**
     * Stores the target first, then sets flag 0x2, notifies observers of CLICK and asks for a
     * rebind. The handlers read mClick when a click happens, so a new target takes effect without
     * reattaching listeners.
     */
    @Override
    public void setClick(@Nullable com.garrilix.ydxqr.tool.ui.fragment.ToolAboutUsFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the count passed to the superclass is 0, so no
     * change here asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending flags under the lock, then works from the local copy, so a
     * setter that runs meanwhile sets fresh flags for the next pass and its change is not lost.
     * Only bit 0x4 does work: it attaches the six listeners. A pass with only 0x2 set changes
     * nothing, because the listeners already read mClick when a click happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.settingLayout.setOnClickListener(mCallback9);
            this.versionLayout.setOnClickListener(mCallback6);
            this.cacheLayout.setOnClickListener(mCallback11);
            this.feedbackLayout.setOnClickListener(mCallback10);
            this.shareLayout.setOnClickListener(mCallback8);
            this.backImage.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local, so a concurrent setClick(null) between the
        // null test and the call cannot cause a NullPointerException, and a null target makes the
        // click a no-op. Example: backImage's handler was built with id 1, so its clicks run case
        // 1 and call onBackClick.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // click
            com.garrilix.ydxqr.tool.ui.fragment.ToolAboutUsFragment click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                click.onBackClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // click
            com.garrilix.ydxqr.tool.ui.fragment.ToolAboutUsFragment click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                click.openUserAgreement();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // click
            com.garrilix.ydxqr.tool.ui.fragment.ToolAboutUsFragment click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                click.openPrivacyPolicy();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // click
            com.garrilix.ydxqr.tool.ui.fragment.ToolAboutUsFragment click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                click.openThirdPartySdkList();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // click
            com.garrilix.ydxqr.tool.ui.fragment.ToolAboutUsFragment click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                click.openPermissionDescription();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // click
            com.garrilix.ydxqr.tool.ui.fragment.ToolAboutUsFragment click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                // Case 6 is the last case, so it needs no break.
                click.onRevokeClick();
            }
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
