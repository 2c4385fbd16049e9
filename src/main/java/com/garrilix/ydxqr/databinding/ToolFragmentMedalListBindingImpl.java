/*
 * Maps the medal list layout's views into the binding fields and keeps the included title bar in
 * step with this binding. mDirtyFlags records the work still to do. invalidateAll sets the
 * full-rebind bit, and a whole change of the title bar sets its bit. hasPendingBindings reports
 * these bits together with the title bar's own pending work. executeBindings clears the bits and
 * runs the title bar's bindings.
 */
package com.garrilix.ydxqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.garrilix.ydxqr.BindingIds;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.viewmodel.ToolMedalListViewModel;

/**
 * The medal list binding. No view reads the view model, so its only bound work is forwarding
 * rebinds to the included title bar.
 */
public class ToolFragmentMedalListBindingImpl extends ToolFragmentMedalListBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included title_bar_transparent_black binding, 2 to 6
        // the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[]{"title_bar_transparent_black"}
            , new int[]{1}
            , new int[]{com.example.library_mvvm.R.layout.title_bar_transparent_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot, so mapBindings stores, for example, the view with id
        // vpMedal at bindings[6].
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.flToolUserHead, 3);
        sViewsWithIds.put(R.id.ivToolUserHead, 4);
        sViewsWithIds.put(R.id.magicIndicator, 5);
        sViewsWithIds.put(R.id.vpMedal, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // State fields.
    private long mDirtyFlags = -1L;

    public ToolFragmentMedalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array from the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMedalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the title bar binding. ivBack, textView and textRules have no view in
        // this layout, so they are passed as null.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , null
            , (TitleBarTransparentBlackBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , null
            , null
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Links the title bar to this binding, so a rebind the title bar requests is routed
        // through this one.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carried a layout tag so mapBindings could find it; once mapped, the tag is
        // cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a binding lookup on that view returns this
        // instance.
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the title bar's change bit, 0x2 the view model's, 0x4 a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so a full rebind also rebinds its views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; if none is set, the answer comes from the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((ToolMedalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolMedalListViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarTransparentBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarTransparentBlackBinding TitleBar, int fieldId) {
        // Only a whole-object change (BindingIds.ALL) marks bit 0x1. Returning true makes the base
        // class schedule a rebind; returning false ignores the change.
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
        synchronized(this) {
            // Cleared before the work starts, so a change that arrives during the pass sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
