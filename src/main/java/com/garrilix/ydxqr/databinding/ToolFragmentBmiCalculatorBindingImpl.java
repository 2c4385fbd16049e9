/*
 * Concrete binding for the BMI calculator layout that wires the calculate button to the click
 * handler and keeps the included title bar in step. The constructor maps the inflated views into
 * an 11-slot array, ties in the title bar and schedules a full bind. executeBindings then attaches
 * a single listener, and each click reads the handler at that moment. A long of dirty bits,
 * guarded by synchronized(this), records what changed: 0x1 for the title bar, 0x2 for the handler
 * and 0x4 for a full bind. setClick and onFieldChange set bits and ask for a rebind, and
 * executeBindings consumes them.
 */
package com.garrilix.ydxqr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ydxqr.BindingIds;

import unnamed.ClickHandler;

public class ToolFragmentBmiCalculatorBindingImpl extends ToolFragmentBmiCalculatorBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, title_bar_white, whose binding lands at index 2
        // of the 11-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"title_bar_white"}
            , new int[] {2}
            , new int[] {com.example.library_mvvm.R.layout.title_bar_white});
        // Views with ids go to fixed indices 3 to 10. Index 1, the calculate button, is not listed
        // here and is mapped through its binding tag, which is why the constructor clears that
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.flTranslucent, 3);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.sclHeight, 4);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.textView27, 5);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.etHeight, 6);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.textView23, 7);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.textView24, 8);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.etWeight, 9);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.textView25, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ToolFragmentBmiCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array before the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolFragmentBmiCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeEditText) bindings[6]
            , (com.hjq.shape.view.ShapeEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCalculate.setTag(null);
        // Ties the title bar to this binding, so requests to rebind it are routed through this
        // one.
        setContainedBinding(this.titleBar);
        // initialize root
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickHandler(this, 1);
        // This call must come last because it sets the full-bind bit, and executeBindings needs
        // that bit before it attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by 0x4 alone.
                // That is enough, because the callback reads mClick lazily.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated as well, so a full refresh covers both layouts.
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
        // Pending work in the title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.CLICK == variableId) {
            setClick((com.garrilix.ydxqr.tool.ui.fragment.ToolBMICalculatorFragment.ProxyClick) variable);
        }
        else {
            // Unknown variable ids return false, so the caller can tell that this layout does not
            // declare them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garrilix.ydxqr.tool.ui.fragment.ToolBMICalculatorFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings acts only on 0x4. Changing the handler
            // therefore never re-attaches the listener; the next click simply reads the new
            // mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change (BindingIds.ALL) marks the title bar dirty. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a setClick before the first pass leaves the flags at 0x6. Since 0x6 & 0x4 is
        // non-zero, the listener is attached once, and later passes with only 0x2 set skip this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCalculate.setOnClickListener(mCallback17);
        }
        // Runs the title bar's pending bindings as part of the same pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrilix.ydxqr.tool.ui.fragment.ToolBMICalculatorFragment.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;

        // sourceId is not checked because only callback 1 exists. A null handler turns the click
        // into a no-op.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.calculateBmi();
        }
    }

    /**
     * All bits start set. The constructor's invalidateAll overwrites this with 0x4 after the field
     * initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
