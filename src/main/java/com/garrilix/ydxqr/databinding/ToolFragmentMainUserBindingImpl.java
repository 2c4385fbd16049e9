/*
 * Binds the user tool screen's view model and click handler to its views. Five LiveData strings
 * from the view model feed five text views, and two views forward clicks to the fragment's click
 * handler. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose inputs
 * changed. Bits 0x1 to 0x10 track the five LiveData values, 0x20 the view model, 0x40 the click
 * handler and 0x80 a full invalidation.
 */
package com.garrilix.ydxqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrilix.ydxqr.BindingIds;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainUserFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolMainUserViewModel;

import unnamed.ClickHandler;

public class ToolFragmentMainUserBindingImpl extends ToolFragmentMainUserBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expression to their slots 8 through 19 in the
        // bindings array, after the root at 0 and the expression-bound views at 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 8);
        sViewsWithIds.put(R.id.flToolUserHead, 9);
        sViewsWithIds.put(R.id.ivToolUserHead, 10);
        sViewsWithIds.put(R.id.textView21, 11);
        sViewsWithIds.put(R.id.textView27, 12);
        sViewsWithIds.put(R.id.textView29, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.textView20, 16);
        sViewsWithIds.put(R.id.rvMedalUser, 17);
        sViewsWithIds.put(R.id.textView22, 18);
        sViewsWithIds.put(R.id.rvWalkUser, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView3;

    // OnClick Listeners.
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both listeners are ClickHandler instances that call back into _internalCallbackOnClick, with
     * source id 2 for mCallback5 and 1 for mCallback4.
     */
    private final android.view.View.OnClickListener mCallback4;
    // State fields.
    private long mDirtyFlags = -1L;

    public ToolFragmentMainUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, one entry per view index 0 to 19, which the private
        // constructor casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching the LiveData registration ids 0
        // to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Each expression-bound view's tag is reset to null once its slot has been taken from the
        // bindings array.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.hjq.shape.view.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on, so these
        // numbers must stay in step with its cases.
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone marks a full rebind. Every mask tested in executeBindings includes
                // it, so the listeners and all five texts are set again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 left by setProxy, even though that bit
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for a variable id this layout does not declare. A wrong object type
        // for a known id fails at the cast instead.
        boolean variableSet = true;
        if (BindingIds.VM == variableId) {
            setViewModel((ToolMainUserViewModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setProxy((ToolMainUserFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolMainUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every text mask, so a new view model re-reads and re-registers all
            // five LiveData values. It does not reattach the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.VM);
        super.requestRebind();
    }
    @Override
    public void setProxy(@Nullable ToolMainUserFragment.ClickHandler Proxy) {
        this.mFragmentProxy = Proxy;
        synchronized(this) {
            // 0x40 lies outside the 0xbf mask, so a new click handler causes no view update. The
            // handler is read from mFragmentProxy only when a click arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration. An id outside
        // 0 to 4 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeekStepsText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmUserIdText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmWeekKilometersText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmNickname((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmWeekCaloriesText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWeekStepsText(MutableLiveData<String> object, int fieldId) {
        // Only the BindingIds.ALL change marks the text dirty. Any other fieldId is ignored and
        // returns false.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserIdText(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeekKilometersText(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeekCaloriesText(MutableLiveData<String> object, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets fresh bits and schedules another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWeekKilometersTextGetValue = null;
        java.lang.String vmNicknameGetValue = null;
        java.lang.String vmWeekStepsTextGetValue = null;
        java.lang.String vmUserIdTextGetValue = null;
        java.lang.String vmWeekCaloriesTextGetValue = null;
        ToolMainUserViewModel vm = mViewModel;

        // 0xbf covers every bit except the click handler's 0x40, so a pass caused only by setProxy
        // skips all view model reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each block runs when its own LiveData bit, the view model bit 0x20 or the full bit
            // 0x80 is set. For example, a nickname change sets only 0x8, so only the 0xa8 block
            // runs and only textView10 is refreshed.
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<String> vmWeekStepsText = null;
                if (vm != null) {
                    // read vm.weekStepsText
                    vmWeekStepsText = vm.getWeekStepsText();
                }
                // Registration happens even when the LiveData is null, so slot 0 follows the
                // current view model, or observes nothing when there is none; the text then stays
                // null and the view is cleared.
                updateLiveDataRegistration(0, vmWeekStepsText);
                if (vmWeekStepsText != null) {
                    vmWeekStepsTextGetValue = vmWeekStepsText.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<String> vmUserIdText = null;
                if (vm != null) {
                    // read vm.userIdText
                    vmUserIdText = vm.getUserIdText();
                }
                updateLiveDataRegistration(1, vmUserIdText);
                if (vmUserIdText != null) {
                    vmUserIdTextGetValue = vmUserIdText.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<String> vmWeekKilometersText = null;
                if (vm != null) {
                    // read vm.weekKilometersText
                    vmWeekKilometersText = vm.getWeekKilometersText();
                }
                updateLiveDataRegistration(2, vmWeekKilometersText);
                if (vmWeekKilometersText != null) {
                    vmWeekKilometersTextGetValue = vmWeekKilometersText.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<String> vmNickname = null;
                if (vm != null) {
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                }
                updateLiveDataRegistration(3, vmNickname);
                if (vmNickname != null) {
                    vmNicknameGetValue = vmNickname.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<String> vmWeekCaloriesText = null;
                if (vm != null) {
                    // read vm.weekCaloriesText
                    vmWeekCaloriesText = vm.getWeekCaloriesText();
                }
                updateLiveDataRegistration(4, vmWeekCaloriesText);
                if (vmWeekCaloriesText != null) {
                    vmWeekCaloriesTextGetValue = vmWeekCaloriesText.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidation, as after the constructor, because
        // the same listener objects are reused for the binding's lifetime.
        if ((dirtyFlags & 0x80L) != 0) {
            this.linearLayout.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback4);
        }
        // Each text view is written only when its mask matches, using the value read above:
        // textView10 shows the nickname, textView11 the user id, textView12 the calories,
        // textView7 the steps and textView8 the kilometres.
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, vmNicknameGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, vmUserIdTextGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, vmWeekCaloriesTextGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, vmWeekStepsTextGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, vmWeekKilometersTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 comes from mboundView3 and calls onMovingTargetClick, and 2 comes from
        // linearLayout and calls openMedalList. A click while no handler is set does nothing.
        switch(sourceId) {
            case 1: {
                // ClickHandler fragmentProxy != null
                boolean fragmentProxyJavaLangObjectNull = false;
                // ClickHandler fragmentProxy
                ToolMainUserFragment.ClickHandler fragmentProxy = mFragmentProxy;

                fragmentProxyJavaLangObjectNull = (fragmentProxy) != (null);
                if (fragmentProxyJavaLangObjectNull) {
                    fragmentProxy.onMovingTargetClick();
                }
                break;
            }
            case 2: {
                // ClickHandler fragmentProxy != null
                boolean fragmentProxyJavaLangObjectNull = false;
                // ClickHandler fragmentProxy
                ToolMainUserFragment.ClickHandler fragmentProxy = mFragmentProxy;

                fragmentProxyJavaLangObjectNull = (fragmentProxy) != (null);
                if (fragmentProxyJavaLangObjectNull) {
                    fragmentProxy.openMedalList();
                }
                break;
            }
        }
    }
}
