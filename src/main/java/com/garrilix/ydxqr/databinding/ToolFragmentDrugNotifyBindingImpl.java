/*
 * Concrete binding for the drug-notify layout that shows the view model's reminder-days text and
 * routes two image clicks to the fragment. The constructor maps 9 slots, clears the lookup tags
 * and sets the full-bind bit. executeBindings then reads vm.getReminderDays(), observes that
 * LiveData as local field 0 and writes its value into a text view. Dirty bits in mDirtyFlags,
 * guarded by synchronized(this), decide which steps run: 0x1 for the LiveData value, 0x2 for vm,
 * 0x4 for click and 0x8 for a full bind. Clicks go through _internalCallbackOnClick, which reads
 * mClick at click time.
 */
package com.garrilix.ydxqr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.BindingIds;

import unnamed.ClickHandler;

public class ToolFragmentDrugNotifyBindingImpl extends ToolFragmentDrugNotifyBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Views with ids map to indices 4 to 8, while indices 1 to 3 (two
        // images and a text view) are found by binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.lineView1, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.keepDay, 7);
        sViewsWithIds.put(R.id.itemBottomBg, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ToolFragmentDrugNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the three tagged views at 1 to 3, and the five views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolFragmentDrugNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        // initialize root
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickHandler(this, 1);
        mCallback13 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. Because 0x8 lies inside the 0xb mask, a full
                // invalidate also re-reads the reminder text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.VM == variableId) {
            setVm((com.garrilix.ydxqr.tool.viewmodel.ToolDrugNotifyViewModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setClick((com.garrilix.ydxqr.tool.ui.fragment.ToolDrugNotifyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrilix.ydxqr.tool.viewmodel.ToolDrugNotifyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside the 0xb mask, so a new view model triggers a fresh LiveData lookup
            // and re-registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.VM);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.garrilix.ydxqr.tool.ui.fragment.ToolDrugNotifyFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies outside both masks in executeBindings, so changing the handler alone binds
            // nothing. Clicks pick up the new value directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings; this cast assumes
                // nothing else is registered there.
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.lang.String> Vm_Data, int fieldId) {
        // A whole-object notification from the LiveData marks bit 0x1. Returning true has the base
        // class schedule a rebind.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmData = null;
        java.lang.String vmDataGetValue = null;
        com.garrilix.ydxqr.tool.viewmodel.ToolDrugNotifyViewModel vm = mVm;

        // 0xb covers the LiveData value (0x1), vm (0x2) and a full bind (0x8). For example,
        // setClick alone gives 0x4 & 0xb = 0, so nothing here runs, while setVm gives 0x2 & 0xb =
        // 0x2, so the text is refreshed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.getReminderDays()
                    vmData = vm.getReminderDays();
                }
                // Registering even when vmData is null releases the observer on a previous view
                // model's LiveData, so its values stop triggering rebinds here.
                updateLiveDataRegistration(0, vmData);


                // If vm or its LiveData is null, the value stays null and the text is cleared.
                if (vmData != null) {
                    // read vm.getReminderDays().getValue()
                    vmDataGetValue = vmData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // ivBack triggers showKeepDayDialog (id 2), and mboundView1 triggers goBack (id
            // 1).
            this.ivBack.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback12);
        }
        // This uses the same mask as above, so the text is written exactly when its value was
        // re-read.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDataGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the ClickHandler constructors, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // A null handler, for example before setClick, makes the back click do nothing.
                com.garrilix.ydxqr.tool.ui.fragment.ToolDrugNotifyFragment click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.goBack();
                }
                break;
            }
            case 2: {
                com.garrilix.ydxqr.tool.ui.fragment.ToolDrugNotifyFragment click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.showKeepDayDialog();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reminderDays
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
