/*
 * Supplies the concrete binding for the music fragment layout. The constructor maps the inflated
 * tree into an array, takes the root and the three views with ids out of it by slot, and starts
 * with work pending. The two variables are only stored and no bound view is updated from them;
 * executeBindings just clears the dirty state that invalidateAll sets.
 */
package com.garrilix.ydxqr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.ydxqr.BindingIds;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainMusicFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolMainMusicViewModel;

public class ToolFragmentMainMusicBindingImpl extends ToolFragmentMainMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which array index each view lands in; slot 0 holds the
        // ConstraintLayout kept as mboundView0, so mapBindings is asked for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 1);
        sViewsWithIds.put(R.id.rvTopMusic, 2);
        sViewsWithIds.put(R.id.rvBottomMusic, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ToolFragmentMainMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: index 3 goes to
        // rvBottomMusic and index 2 to rvTopMusic, matching the put calls above, so swapping them
        // would cross the two lists.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it to zero.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id fails its cast with ClassCastException.
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((ToolMainMusicViewModel) variable);
        }
        else if (BindingIds.CLICK_PROXY == variableId) {
            setClickProxy((ToolMainMusicFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolMainMusicViewModel ViewModel) {
        // Only stores the value; unlike invalidateAll it sets no dirty flag and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickProxy(@Nullable ToolMainMusicFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so there is no observed field whose change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
