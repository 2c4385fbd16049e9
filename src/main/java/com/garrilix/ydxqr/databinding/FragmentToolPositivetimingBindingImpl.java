/*
 * Locates six views in the positive-timing layout, wires the start, pause and stop buttons to the
 * fragment, and shows or hides them from the view model's running state. Setters and the LiveData
 * observer only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and does only the work they call for. The bits are 0x1 for a
 * running-state value change, 0x2 for a replaced view model, 0x4 for a replaced fragment and 0x8
 * for full invalidation. Click listeners are attached once and look up the current fragment each
 * time they fire.
 */
package com.garrilix.ydxqr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ydxqr.BindingIds;
import com.garrilix.ydxqr.R;

public class FragmentToolPositivetimingBindingImpl extends FragmentToolPositivetimingBinding implements unnamed.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        // mapBindings puts the views with these ids into slots 4 and 5; slots 0 to 3 hold the
        // views the constructor reads without an id listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usersetting_top, 4);
        sViewsWithIds.put(R.id.guideline34, 5);
    }

    public FragmentToolPositivetimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one more than the highest slot index 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentToolPositivetimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the running-state LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are already in the bindings array, so their tags are cleared now that the
        // lookup is done.
        this.rootLayout.setTag(null);
        this.startButton.setTag(null);
        this.pauseButton.setTag(null);
        this.stopButton.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new unnamed.ClickHandler(this, 3);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 for start, 2
        // for pause and 3 for stop, matching the buttons they are set on in executeBindings.
        mCallback1 = new unnamed.ClickHandler(this, 1);
        mCallback2 = new unnamed.ClickHandler(this, 2);
        // Sets the full-invalidation bit so the first pass attaches the listeners and sets the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x8 alone passes both tests in
                // executeBindings (0x8 & 0xb and 0x8 & 0x8).
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts any set bit, so a fragment change alone (0x4) still reads as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable belongs elsewhere; a value
        // of the wrong type for a known id throws ClassCastException.
        if (BindingIds.VM == variableId) {
            setViewModel((com.xjingling.qcjb.tool.viewmodel.ToolStartSportViewModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setFragment((com.garrilix.ydxqr.tool.ui.fragment.ToolPositiveTimeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xjingling.qcjb.tool.viewmodel.ToolStartSportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0xb, so the next pass reads the running state from the new
            // model and moves the LiveData observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.VM);
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.garrilix.ydxqr.tool.ui.fragment.ToolPositiveTimeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x4 is outside both masks 0xb and 0x8, so replacing the fragment updates no view;
            // the click handler reads the field when a click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRunningState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunningState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RunningState, int fieldId) {
        // LiveData changes arrive as BindingIds.ALL. Any other id is ignored and reports no change.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    // 0x1 joins the 0xb mask, so the next pass recomputes button visibility from
                    // the new value.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean runningStateGetValue = null;
        int vmRunningStateBooleanViewINVISIBLEViewVISIBLE = 0;
        boolean vmRunningStateGetValue = false;
        com.xjingling.qcjb.tool.viewmodel.ToolStartSportViewModel vm = viewModel;
        int vmRunningStateBooleanViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> runningState = null;

        // Worked case: after setViewModel with a model whose value is true, dirtyFlags is 0x2 and
        // 0x2 & 0xb = 0x2, so this block runs and gives start INVISIBLE and pause and stop
        // VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.runningState
                    runningState = vm.getIsStarted();
                }
                // Registers an observer in slot 0 for the current LiveData; passing null drops the
                // previous registration, so a replaced model stops driving this layout.
                updateLiveDataRegistration(0, runningState);

                if (runningState != null) {
                    // read vm.runningState.getValue()
                    runningStateGetValue = runningState.getValue();
                }

                // read vm.runningState.getValue()
                vmRunningStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(runningStateGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmRunningStateGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmRunningStateGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A null model, a null LiveData or a null value unboxes to false, which shows only
                // the start button.
                if(vmRunningStateGetValue) {
                        // read vm.runningState.getValue() ? View.INVISIBLE : View.VISIBLE
                        vmRunningStateBooleanViewINVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
                        // read vm.runningState.getValue() ? View.VISIBLE : View.INVISIBLE
                        vmRunningStateBooleanViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                }
                else {
                        // read vm.runningState.getValue() ? View.INVISIBLE : View.VISIBLE
                        vmRunningStateBooleanViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                        // read vm.runningState.getValue() ? View.VISIBLE : View.INVISIBLE
                        vmRunningStateBooleanViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                }
        }
        // Listeners are set only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.startButton.setOnClickListener(mCallback1);
            this.pauseButton.setOnClickListener(mCallback2);
            this.stopButton.setOnClickListener(mCallback3);
        }
        // Start always gets the opposite visibility to pause and stop, and INVISIBLE keeps the
        // hidden buttons' space in the layout.
        if ((dirtyFlags & 0xbL) != 0) {
            this.startButton.setVisibility(vmRunningStateBooleanViewINVISIBLEViewVISIBLE);
            this.pauseButton.setVisibility(vmRunningStateBooleanViewVISIBLEViewINVISIBLE);
            this.stopButton.setVisibility(vmRunningStateBooleanViewVISIBLEViewINVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.garrilix.ydxqr.tool.ui.fragment.ToolPositiveTimeFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // With no fragment set, every case falls through its null check, so clicks before
        // setFragment are dropped.
        switch(sourceId) {
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The stop button (id 3) calls toggleTimer; it can only be tapped while the
                    // running state is true, because it is INVISIBLE otherwise.
                    fragment.toggleTimer();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The start button (id 1) calls startTimer, and is tappable only while the
                    // running state is false.
                    fragment.startTimer();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The pause button (id 2) calls resetTimer.
                    fragment.resetTimer();
                }
                break;
            }
        }
    }
}
