/*
 * Binds the step-tracking fragment's layout. The constructor reads a 31-slot view array from the
 * inflated tree and passes it to the superclass and to seven private views. Five LiveData sources
 * on the view model, four text values and one Boolean, drive text and enabled state, and thirteen
 * ClickHandler listeners route clicks to the fragment's ClickProxy. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and refreshes only the views whose masks match. Click dispatch reads clickProxy at click time,
 * so swapping the proxy needs no rebind.
 */
package com.garrilix.ydxqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.ydxqr.BindingIds;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainStepFragment;

import unnamed.ClickHandler;

/**
 * Implements ClickHandler.ClickCallback so every listener it creates calls back into
 * _internalCallbackOnClick with that listener's own id.
 */
public class ToolFragmentMainStepBindingImpl extends ToolFragmentMainStepBinding implements ClickHandler.ClickCallback{

    /**
     * Stays null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 18 to 30 of the array that mapBindings fills. The superclass
     * constructor call reads these slots by index, so a slot number here must agree with the cast
     * used there (for example circularProgress at 19 is cast to CircularProgressBar).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 18);
        sViewsWithIds.put(R.id.circularProgress, 19);
        sViewsWithIds.put(R.id.linearLayout3, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.textView15, 23);
        sViewsWithIds.put(R.id.xBanner, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.textView16, 26);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 27);
        sViewsWithIds.put(R.id.imageView6, 28);
        sViewsWithIds.put(R.id.imageView7, 29);
        sViewsWithIds.put(R.id.guideline8, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 13 of the bindings array; its enabled state follows visible and its clicks use id 9.
     */
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Slot 16 of the bindings array; its enabled state follows visible and its clicks use id 12.
     */
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView2;
    /**
     * Slot 4; shows stepsText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView5;
    /**
     * Slot 7; shows calorieTargetText.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Like the other twelve listeners, created once in the constructor and never replaced, which
     * is why executeBindings attaches them only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentMainStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 31 covers slots 0 to 17, read by index in the constructor below, plus
        // the 13 id-mapped slots 18 to 30 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; a new LiveData source would need this
        // count raised.
        super(bindingComponent, root, 5
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[27]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (com.stx.xhb.androidx.XBanner) bindings[24]
            );
        // Clearing the tags on each bound view removes the layout tags mapBindings used to find
        // them.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        // Slot 0 is the root NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[13];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[16];
        this.subtitleText.setTag(null);
        this.mboundView2 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.shapeTextView1.setTag(null);
        this.shapeTextView2.setTag(null);
        this.shapeTextView3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        // Ties the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickHandler(this, 10);
        // Each ClickHandler holds this binding and its id, and a click calls
        // _internalCallbackOnClick with that id. All thirteen must exist before invalidateAll,
        // because the full bind it schedules attaches them.
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        mCallback13 = new ClickHandler(this, 13);
        mCallback11 = new ClickHandler(this, 11);
        mCallback7 = new ClickHandler(this, 7);
        mCallback8 = new ClickHandler(this, 8);
        mCallback4 = new ClickHandler(this, 4);
        mCallback12 = new ClickHandler(this, 12);
        mCallback3 = new ClickHandler(this, 3);
        mCallback9 = new ClickHandler(this, 9);
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        // Runs last so the first bind sees every field and listener assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x80 alone satisfies every mask in executeBindings
                // (for example 0xa1 = 0x80 | 0x20 | 0x1), so one bit forces a complete refresh of
                // all views.
                mDirtyFlags = 0x80L;
        }
        // Asks the library to run executeBindings later instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including clickProxy's 0x40, even though executeBindings changes
            // no view for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids handled below; a value of the wrong type for a known
        // id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.VM == variableId) {
            setViewModel((com.garrilix.ydxqr.tool.viewmodel.ToolMainStepViewModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setClickProxy((com.garrilix.ydxqr.tool.ui.fragment.ToolMainStepFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.ydxqr.tool.viewmodel.ToolMainStepViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside each of the five LiveData masks (0xa1, 0xa2, 0xa4, 0xa8, 0xb0),
            // so a new view model re-reads and re-registers all five sources on the next bind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.VM);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.garrilix.ydxqr.tool.ui.fragment.ToolMainStepFragment.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized(this) {
            // Bit 0x40 is outside 0xbf and every later mask, so setting the proxy updates no view;
            // _internalCallbackOnClick reads the new proxy on the next click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // an id outside 0 to 4 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStepsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaloriesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStepTargetText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCalorieTargetText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStepsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepsText, int fieldId) {
        // Only a whole-value change (BindingIds.ALL) marks the field dirty. Returning false for other ids
        // schedules no rebind.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaloriesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaloriesText, int fieldId) {
        // Same rule as onChangeViewModelStepsText, using bit 0x2 for caloriesText.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Bit 0x4 for visible, which feeds only the enabled state of six views.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepTargetText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepTargetText, int fieldId) {
        // Bit 0x8 for stepTargetText, shown in textView4.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalorieTargetText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalorieTargetText, int fieldId) {
        // Bit 0x10 for calorieTargetText, shown in mboundView7.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue = false;
        java.lang.String viewModelCalorieTargetTextGetValue = null;
        java.lang.String viewModelStepsTextGetValue = null;
        com.garrilix.ydxqr.tool.viewmodel.ToolMainStepViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCaloriesText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCalorieTargetText = null;
        java.lang.String viewModelCaloriesTextGetValue = null;
        java.lang.String viewModelStepTargetTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStepTargetText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStepsText = null;

        // 0xbf covers the five LiveData bits plus 0x20 and 0x80 but not 0x40, so a clickProxy-only
        // change skips every read below.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x1: a full invalidate, a new view model or a stepsText change.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // With a null view model the source stays null, so the registration below is
                    // cleared and the text becomes null.
                    if (viewModel != null) {
                        // read viewModel.stepsText
                        viewModelStepsText = viewModel.getStepsText();
                    }
                    // Registers the source in slot 0 so its changes reach onFieldChange with id 0;
                    // passing null drops any earlier registration for that slot.
                    updateLiveDataRegistration(0, viewModelStepsText);


                    // getValue can also return null when no value has been set yet; the null then
                    // passes to setText below.
                    if (viewModelStepsText != null) {
                        // read viewModel.stepsText.getValue()
                        viewModelStepsTextGetValue = viewModelStepsText.getValue();
                    }
            }
            // 0xa2 = 0x80 | 0x20 | 0x2, so caloriesText is re-read only for its own change, a new
            // view model or a full invalidate.
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.caloriesText
                        viewModelCaloriesText = viewModel.getCaloriesText();
                    }
                    // Slot 1 belongs to caloriesText. The same null rule as slot 0 applies.
                    updateLiveDataRegistration(1, viewModelCaloriesText);


                    if (viewModelCaloriesText != null) {
                        // read viewModel.caloriesText.getValue()
                        viewModelCaloriesTextGetValue = viewModelCaloriesText.getValue();
                    }
            }
            // 0xa4 = 0x80 | 0x20 | 0x4 for visible.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Slot 2 belongs to visible. The same null rule as slot 0 applies.
                    updateLiveDataRegistration(2, viewModelVisible);


                    // A null source or unset value leaves the Boolean null, and safeUnbox then
                    // gives false, so the six views below become disabled.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xa8 = 0x80 | 0x20 | 0x8 for stepTargetText.
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepTargetText
                        viewModelStepTargetText = viewModel.getStepTargetText();
                    }
                    // Slot 3 belongs to stepTargetText. The same null rule as slot 0 applies.
                    updateLiveDataRegistration(3, viewModelStepTargetText);


                    if (viewModelStepTargetText != null) {
                        // read viewModel.stepTargetText.getValue()
                        viewModelStepTargetTextGetValue = viewModelStepTargetText.getValue();
                    }
            }
            // 0xb0 = 0x80 | 0x20 | 0x10 for calorieTargetText.
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.calorieTargetText
                        viewModelCalorieTargetText = viewModel.getCalorieTargetText();
                    }
                    // Slot 4 belongs to calorieTargetText. The same null rule as slot 0 applies.
                    updateLiveDataRegistration(4, viewModelCalorieTargetText);


                    if (viewModelCalorieTargetText != null) {
                        // read viewModel.calorieTargetText.getValue()
                        viewModelCalorieTargetTextGetValue = viewModelCalorieTargetText.getValue();
                    }
            }
        }
        // Only visible changes, a new view model or a full invalidate touch the enabled state of
        // these six views.
        if ((dirtyFlags & 0xa4L) != 0) {

            // All six views receive one shared value, and all six also carry click listeners
            // below.
            this.titleText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
            this.subtitleText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
            this.textView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
            this.textView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
            this.textView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
            this.textView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
        }
        // Only a full invalidate sets 0x80; because the listeners are final and look up clickProxy
        // when clicked, attaching them once per full bind is enough.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageView1.setOnClickListener(mCallback6);
            this.imageView2.setOnClickListener(mCallback4);
            this.titleText.setOnClickListener(mCallback9);
            this.subtitleText.setOnClickListener(mCallback12);
            // mboundView2 and mboundView5 get ids 2 and 3, and both ids lead to onTargetClick.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            // Ids 1, 7 and 5 lead to onStepTrendClick, onBmiClick and onSportsClick.
            this.shapeTextView1.setOnClickListener(mCallback1);
            this.shapeTextView2.setOnClickListener(mCallback7);
            this.shapeTextView3.setOnClickListener(mCallback5);
            this.textView1.setOnClickListener(mCallback8);
            this.textView2.setOnClickListener(mCallback11);
            this.textView5.setOnClickListener(mCallback13);
            this.textView6.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Runs for a calorieTargetText change, a new view model or a full invalidate; the
            // value is null when the view model or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCalorieTargetTextGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // textView3 shows caloriesText under mask 0xa2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelCaloriesTextGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // textView4 shows stepTargetText under mask 0xa8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelStepTargetTextGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // mboundView4 shows stepsText under mask 0xa1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStepsTextGetValue);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View sourceView) {
        boolean clickProxyBoolean = false;
        // Several ids share a handler: 2 and 3 reach onTargetClick, 4 and 5 onSportsClick, 6 and 7
        // onBmiClick, 8 and 9 onWaterNotifyClick, 11 and 12 onMedicineNotifyClick. Any id outside
        // 1 to 13 matches no case and does nothing.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                // With no proxy set, the click is ignored; each case below repeats this check on
                // its own local copy.
                if (clickProxyBoolean) {

                    // Reached from shapeTextView1, the only view bound to id 1.
                    clickProxy.onStepTrendClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from mboundView2.
                    clickProxy.onTargetClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from mboundView5.
                    clickProxy.onTargetClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from imageView2.
                    clickProxy.onSportsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    clickProxy.onSportsClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from imageView1.
                    clickProxy.onBmiClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    clickProxy.onBmiClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from textView1.
                    clickProxy.onWaterNotifyClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from titleText.
                    clickProxy.onWaterNotifyClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from textView6, the only view bound to id 10.
                    clickProxy.onWaterClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from textView2.
                    clickProxy.onMedicineNotifyClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from subtitleText.
                    clickProxy.onMedicineNotifyClick();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                ToolMainStepFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                clickProxyBoolean = (clickProxy) != (null);
                if (clickProxyBoolean) {

                    // Reached from textView5, the only view bound to id 13.
                    clickProxy.onMedicineClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stepsText
        flag 1 (0x2L): viewModel.caloriesText
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.stepTargetText
        flag 4 (0x10L): viewModel.calorieTargetText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.visible is false
        flag 9 (0x200L): viewModel.visible is true
    flag mapping end*/
}
