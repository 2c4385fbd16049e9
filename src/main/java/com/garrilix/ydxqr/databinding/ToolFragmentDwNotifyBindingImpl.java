/*
 * Concrete binding for the dw-notify layout, whose only dynamic part is a back image wired to the
 * fragment's clickBack. The constructor maps 6 slots, clears the image's lookup tag, creates one
 * callback with source id 1 and calls invalidateAll, so the first executeBindings attaches that
 * callback. Two dirty bits in mDirtyFlags, guarded by synchronized(this), track the handler (0x1)
 * and a full bind (0x2), and only 0x2 does any work. Nothing is observed, so onFieldChange never
 * asks for a rebind.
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

public class ToolFragmentDwNotifyBindingImpl extends ToolFragmentDwNotifyBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Ids map to indices 2 to 5, and index 1, the back image, is found
        // by its binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.lineView1, 3);
        sViewsWithIds.put(R.id.waterTipsTv, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ToolFragmentDwNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the tagged image at 1 and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentDwNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // initialize root
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because the callback reads mClick when the image is clicked.
                mDirtyFlags = 0x2L;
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
        if (BindingIds.CLICK == variableId) {
            setClick((com.garrilix.ydxqr.tool.ui.fragment.ToolDWNotifyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garrilix.ydxqr.tool.ui.fragment.ToolDWNotifyFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests 0x1, so the new handler takes effect on the next click
            // without re-attaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x2, so the listener is attached. A later
        // setClick leaves only 0x1, and since 0x1 & 0x2 = 0, this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and clickBack use the same object.
        com.garrilix.ydxqr.tool.ui.fragment.ToolDWNotifyFragment click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.clickBack();
        }
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
