/*
 * Concrete binding for the step-trend layout that keeps three TextViews in sync with the view
 * model's totalSteps, totalCalories and totalKilometers MutableLiveData strings. setViewModel or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind, while LiveData and title bar
 * changes come back through onFieldChange, which sets one bit per source. executeBindings
 * snapshots and clears the bits, re-reads and re-registers only the LiveData whose mask is hit,
 * writes the matching texts, then runs the title bar's pending bindings. A lifecycle owner is
 * needed for the LiveData registrations to observe anything, and setLifecycleOwner also passes it
 * to the title bar.
 */
package com.garrilix.ydxqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.ydxqr.BindingIds;

public class ToolFragmentStepTrendBindingImpl extends ToolFragmentStepTrendBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Fifteen slots: 0 is the root and 1 to 3 are the three value TextViews, which carry
        // binding expressions and so are not in the id list. Slot 4 is the title_bar_white include
        // under slot 0, and 5 to 14 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[]{"title_bar_white"}
            , new int[]{4}
            , new int[]{R.layout.title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.horizontalScrollView, 5);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.chartView, 6);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.shapeConstraintLayout4, 7);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.textView32, 8);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.textView33, 9);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.textView35, 10);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.view6, 11);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.view5, 12);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.linearLayout6, 13);
        sViewsWithIds.put(com.garrilix.ydxqr.R.id.rvStepTrend, 14);
    }

    public ToolFragmentStepTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Cast order matches the parent's parameter order, so slot 2 becomes firstValueText, slot 1
     * secondValueText and slot 3 thirdValueText.
     */
    private ToolFragmentStepTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: field 0 is the title bar, and fields 1 to 3 are totalSteps,
        // totalCalories and totalKilometers LiveData.
        super(bindingComponent, root, 4
            , (com.garrilix.ydxqr.tool.widget.DoubleLineChatView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the three bound text views, as for the root.
        this.firstValueText.setTag(null);
        this.secondValueText.setTag(null);
        this.thirdValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 title bar, 0x2 totalSteps, 0x4 totalCalories, 0x8 totalKilometers,
                // 0x10 viewModel, 0x20 full rebind.
                mDirtyFlags = 32L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((com.garrilix.ydxqr.tool.viewmodel.ToolStepTrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.ydxqr.tool.viewmodel.ToolStepTrendViewModel ViewModel) {
        // Storing the new model and setting 0x10 makes the next pass hit all three masks, so all
        // three LiveData are re-read and re-registered. With a null model each registration is
        // dropped and each text is set to null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the VIEW_MODEL property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set, which the base class takes as a reason to request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTotalSteps((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalCalories((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalKilometers((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalSteps(androidx.lifecycle.MutableLiveData<String> ViewModelTotalSteps, int fieldId) {
        // Only a whole-value change (BindingIds.ALL) marks totalSteps dirty.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title bar changes set 0x1, which no value-text mask includes, so they lead only to the
     * executeBindingsOn call.
     */
    private boolean onChangeTitleBar(TitleBarWhiteBinding TitleBar, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Calorie changes set 0x4, which only the 0x34 mask and the 0x3e guard test.
     */
    private boolean onChangeViewModelTotalCalories(androidx.lifecycle.MutableLiveData<String> ViewModelTotalCalories, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Kilometre changes set 0x8, tested by the 0x38 mask.
     */
    private boolean onChangeViewModelTotalKilometers(androidx.lifecycle.MutableLiveData<String> ViewModelTotalKilometers, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock, so a bit set while the pass runs survives
        // into the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalStepsGetValue = null;
        java.lang.String viewModelTotalCaloriesGetValue = null;
        com.garrilix.ydxqr.tool.viewmodel.ToolStepTrendViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalSteps = null;
        java.lang.String viewModelTotalKilometersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalCalories = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalKilometers = null;

        // 0x3e is every bit but the title bar's. Example: a title-bar-only change leaves 0x1, 0x1
        // & 0x3e is 0, and no LiveData is touched.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 = 0x20 | 0x10 | 0x2: a full rebind, a new view model, or a totalSteps change.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalSteps
                        viewModelTotalSteps = viewModel.getTotalSteps();
                    }
                    // Moves local field 1's observation to the current totalSteps LiveData, or
                    // drops it when the model or its LiveData is null, so later setValue calls
                    // come back as onFieldChange field 1.
                    updateLiveDataRegistration(1, viewModelTotalSteps);

                    if (viewModelTotalSteps != null) {
                        // read viewModel.totalSteps.getValue()
                        viewModelTotalStepsGetValue = viewModelTotalSteps.getValue();
                    }
            }
            // 0x34 = 0x20 | 0x10 | 0x4. Example: a totalCalories change alone sets 0x4; 0x4 & 0x32
            // and 0x4 & 0x38 are both 0, so only this block and thirdValueText run.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalCalories
                        viewModelTotalCalories = viewModel.getTotalCalories();
                    }
                    updateLiveDataRegistration(2, viewModelTotalCalories);

                    if (viewModelTotalCalories != null) {
                        // read viewModel.totalCalories.getValue()
                        viewModelTotalCaloriesGetValue = viewModelTotalCalories.getValue();
                    }
            }
            // 0x38 = 0x20 | 0x10 | 0x8, the totalKilometers mask.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalKilometers
                        viewModelTotalKilometers = viewModel.getTotalKilometers();
                    }
                    updateLiveDataRegistration(3, viewModelTotalKilometers);

                    if (viewModelTotalKilometers != null) {
                        // read viewModel.totalKilometers.getValue()
                        viewModelTotalKilometersGetValue = viewModelTotalKilometers.getValue();
                    }
            }
        }
        // firstValueText shows totalKilometers and refreshes on mask 0x38. A null view model or a
        // null value sets null text.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.firstValueText, viewModelTotalKilometersGetValue);
        }
        // secondValueText shows totalSteps and refreshes on mask 0x32.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.secondValueText, viewModelTotalStepsGetValue);
        }
        // thirdValueText shows totalCalories and refreshes on mask 0x34.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.thirdValueText, viewModelTotalCaloriesGetValue);
        }
        // Runs the title bar's pending bindings last, within this same pass.
        executeBindingsOn(titleBar);
    }
}
