/*
 * Connects the music play layout to ToolMusicPlayViewModel. Four LiveData values (track, timer
 * visibility, timer text and playing) are observed through local fields 1 to 4, and each change
 * sets its own bit in mDirtyFlags. executeBindings copies and clears the bits. It then re-reads
 * and re-registers only the LiveData whose own bit, the view model bit or the full-rebind bit is
 * set, and writes only the views those values feed. Clicks go through ClickHandler objects
 * numbered 1 to 3 into _internalCallbackOnClick, which reads the click proxy at the moment of the
 * click.
 */
package com.garrilix.ydxqr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.garrilix.ydxqr.BindingIds;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.player.MusicData;
import com.garrilix.ydxqr.tool.ui.fragment.ToolMusicPlayFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolMusicPlayViewModel;

import unnamed.ClickHandler;

/**
 * Binds the track name, the timer label (text and visibility) and the pause / play buttons (one
 * shows while playing, the other while not) to the view model, and sends the three clicks to the
 * fragment's click proxy.
 */
public class ToolFragmentMusicPlayBindingImpl extends ToolFragmentMusicPlayBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title bar, 2 to 4 views found by id, 5 to 9 views
        // found by their binding_N tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[]{"title_bar_transparent_black"}
            , new int[]{1}
            , new int[]{com.example.library_mvvm.R.layout.title_bar_transparent_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views become the public fields of the base class; the TextViews in slots 5
        // to 9 stay private to this class.
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.musicIv, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // OnClick Listeners.
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // State fields.
    private long mDirtyFlags = -1L;

    public ToolFragmentMusicPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the include and id tables and from the binding_N
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMusicPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the title bar binding, 1 to 4 the view model's LiveData.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[2]
            , (TitleBarTransparentBlackBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Routes a rebind requested by the included title bar through this binding.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Each tag is cleared once its view is mapped.
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Sets only the full-rebind bit (0x80) and schedules the first pass, which wires the
        // clicks and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the title bar, 0x2 to 0x10 LiveData slots 1 to 4, 0x20 the click proxy,
                // 0x40 the view model and 0x80 a full rebind.
                mDirtyFlags = 0x80L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // CLICK and VM are the only accepted ids; any other id returns false and changes nothing.
        if (BindingIds.CLICK == variableId) {
            setClick((ToolMusicPlayFragment.ProxyClick) variable);
        }
        else if (BindingIds.VM == variableId) {
            setVm((ToolMusicPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ToolMusicPlayFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 matches no test in executeBindings, so a new proxy updates no view; clicks
            // still pick it up because they read mClick when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ToolMusicPlayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 falls inside all four LiveData masks, so a new model re-reads and
            // re-registers every LiveData on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.VM);
        // notifyPropertyChanged tells observers of this binding's own properties; requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Needed so that the LiveData observers registered in executeBindings follow this
        // lifecycle; without an owner, LiveData changes are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((TitleBarTransparentBlackBinding) object, fieldId);
            case 1 :
                // Local field N maps to bit 1 << N: field 1 (music) maps to 0x2, and so on up to
                // field 4 (playing), which maps to 0x10.
                return onChangeVm(0x2L, fieldId);
            case 2 :
                return onChangeVm(0x4L, fieldId);
            case 3 :
                return onChangeVm(0x8L, fieldId);
            case 4 :
                return onChangeVm(0x10L, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(TitleBarTransparentBlackBinding Included, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(long flag, int fieldId) {
        // Only a whole-object change (BindingIds.ALL) sets the bit; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that lands during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMusicName = null;
        int vmTimerVisibility = 0;
        java.lang.String vmTimerText = null;
        int vmPauseVisibility = 0;
        int vmPlayVisibility = 0;
        ToolMusicPlayViewModel vm = mVm;

        // 0xde is every bit except the title bar (0x1) and the click proxy (0x20).
        if ((dirtyFlags & 0xdeL) != 0) {
            // For example, a new value in the music LiveData sets 0x2. 0x2 & 0xde and 0x2 & 0xc2
            // are non-zero, but 0x2 & 0xc4, 0xc8 and 0xd0 are zero. So only the track name is read
            // and written.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<MusicData> vmMusic = null;
                if (vm != null) {
                    // read vm.musicLiveData
                    vmMusic = vm.getMusicLiveData();
                }
                // Registering under local field 1 drops the observer on any older LiveData in that
                // slot, so a new model's data is followed instead; a null model clears the slot.
                updateLiveDataRegistration(1, vmMusic);
                MusicData vmMusicGetValue = vmMusic != null ? vmMusic.getValue() : null;
                // With no model or no current value, the name stays null and the TextView is given
                // null.
                if (vmMusicGetValue != null) {
                    // read vm.musicLiveData.getValue().musicName
                    vmMusicName = vmMusicGetValue.getMusicName();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<Boolean> vmTimerVisible = null;
                if (vm != null) {
                    // read vm.timerVisibleLiveData
                    vmTimerVisible = vm.getTimerVisibleLiveData();
                }
                // safeUnbox turns a null Boolean into false, so the timer label stays GONE until
                // the LiveData holds true.
                updateLiveDataRegistration(2, vmTimerVisible);
                // read vm.timerVisibleLiveData.getValue() ? View.VISIBLE : View.GONE
                vmTimerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmTimerVisible != null ? vmTimerVisible.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<String> vmTimerTextData = null;
                if (vm != null) {
                    // read vm.timerTextLiveData
                    vmTimerTextData = vm.getTimerTextLiveData();
                }
                updateLiveDataRegistration(3, vmTimerTextData);
                if (vmTimerTextData != null) {
                    vmTimerText = vmTimerTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<Boolean> vmPlaying = null;
                if (vm != null) {
                    // read vm.playingLiveData
                    vmPlaying = vm.getPlayingLiveData();
                }
                updateLiveDataRegistration(4, vmPlaying);
                // A null or missing value counts as not playing: the pause button is GONE and the
                // play button is VISIBLE.
                boolean playing = androidx.databinding.ViewDataBinding.safeUnbox(vmPlaying != null ? vmPlaying.getValue() : null);
                // read vm.playingLiveData.getValue() ? View.VISIBLE : View.GONE
                vmPauseVisibility = playing ? View.VISIBLE : View.GONE;
                // read vm.playingLiveData.getValue() ? View.GONE : View.VISIBLE
                vmPlayVisibility = playing ? View.GONE : View.VISIBLE;
            }
        }
        // Listeners are set only on a full rebind, and the constructor's invalidateAll ensures the
        // first pass is one. They need no later update, because ClickHandler reads the proxy on
        // each click.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMusicName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mboundView6 and mboundView7 always get opposite visibilities, so exactly one of
            // pause and play shows.
            this.mboundView6.setVisibility(vmPauseVisibility);
            this.mboundView7.setVisibility(vmPlayVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The timer's visibility and its text have separate bits, so a text update (0x8)
            // leaves the visibility alone, and the reverse.
            this.mboundView9.setVisibility(vmTimerVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTimerText);
        }
        // Runs the included title bar's pending bindings in the same pass.
        executeBindingsOn(included);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before a proxy is set does nothing.
        ToolMusicPlayFragment.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        // sourceId is the number given to each ClickHandler: 1 on mboundView6, 2 on mboundView7
        // and 3 on mboundView8.
        switch(sourceId) {
            case 1: {
                // the pause button, shown while playing
                click.playOrPause();
                break;
            }
            case 2: {
                // the play button, shown while not playing
                click.stop();
                break;
            }
            case 3: {
                click.toSetTiming();
                break;
            }
        }
    }
}
