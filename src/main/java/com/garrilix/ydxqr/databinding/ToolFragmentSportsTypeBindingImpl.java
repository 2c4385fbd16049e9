/*
 * Concrete binding for the sports-type layout. mapBindings walks the inflated tree into a 7-slot
 * array, the private constructor hands the slots to the parent's fields, and pending work is then
 * tracked in mDirtyFlags. Its only bound content is the included title bar, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also act on titleBar. A whole-object
 * title bar change reaches onFieldChange as local field 0. setVariable routes the two layout
 * variable ids to their setters and reports any other id as unhandled.
 */
package com.garrilix.ydxqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.ydxqr.BindingIds;

public class ToolFragmentSportsTypeBindingImpl extends ToolFragmentSportsTypeBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slot layout: 0 is the root ConstraintLayout, 1 is the title_bar_white include placed
        // under slot 0, and 2 to 6 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[]{"title_bar_white"}
            , new int[]{1}
            , new int[]{R.layout.title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.flTranslucent, 2);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.imageView10, 3);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.textView11, 4);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.magicIndicator, 5);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.vpSport, 6);
    }

    public ToolFragmentSportsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, because the parent's
        // final fields take their values from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then stores this binding on root for later
        // bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // Invalidates the title bar too, so the next pass re-runs its bindings as well as this
        // one's.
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
        // Pending work in the included title bar counts as pending here, since executeBindings
        // runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than VIEW_MODEL and CLICK, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((com.garrilix.ydxqr.tool.viewmodel.ToolSportsTypeViewModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setHandler((com.garrilix.ydxqr.tool.ui.fragment.ToolSportsTypeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.ydxqr.tool.viewmodel.ToolSportsTypeViewModel ViewModel) {
    }

    @Override
    public void setHandler(@Nullable com.garrilix.ydxqr.tool.ui.fragment.ToolSportsTypeFragment.ClickHandler Handler) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar observes LiveData with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change (BindingIds.ALL) sets 0x1. Other field ids are ignored and
        // return false.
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
            // Clears all flags, then runs the title bar's pending bindings inside this pass; no
            // view of this layout is set here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
