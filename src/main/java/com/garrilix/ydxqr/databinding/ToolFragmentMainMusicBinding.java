/*
 * Declares the binding for the tool_fragment_main_music layout. It exposes a translucent frame and
 * two recycler views as final fields, and holds a view model and a click proxy that a subclass
 * assigns. Each inflate overload without a component argument fills in DataBindingUtil's default
 * component and ends in inflateInternal with the same layout resource, while bind attaches to a
 * view already inflated from that layout.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainMusicFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolMainMusicViewModel;

public abstract class ToolFragmentMainMusicBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTranslucent;
    @NonNull
    public final RecyclerView rvBottomMusic;
    @NonNull
    public final RecyclerView rvTopMusic;
    @Bindable
    protected ToolMainMusicViewModel mViewModel;
    @Bindable
    protected ToolMainMusicFragment.ClickProxy mClickProxy;
    /**
     * The views arrive already located by the subclass; they are stored once here and never
     * reassigned, so callers can read them as soon as construction finishes.
     */
    protected ToolFragmentMainMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flTranslucent, RecyclerView rvBottomMusic, RecyclerView rvTopMusic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = flTranslucent;
        this.rvBottomMusic = rvBottomMusic;
        this.rvTopMusic = rvTopMusic;
    }
    /**
     * Abstract, so the subclass decides what storing the value means; getViewModel only returns
     * what that setter left in mViewModel, which is null until it is called.
     */
    public abstract void setViewModel(@Nullable ToolMainMusicViewModel viewModel);
    @Nullable
    public ToolMainMusicViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClickProxy(@Nullable ToolMainMusicFragment.ClickProxy clickProxy);
    @Nullable
    public ToolMainMusicFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    @NonNull
    public static ToolFragmentMainMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolFragmentMainMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent and attach flag pass through unchanged, and the component comes from
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentMainMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (ToolFragmentMainMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_main_music, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolFragmentMainMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns the root detached, with no layout
        // parameters taken from a container.
        return (ToolFragmentMainMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_main_music, null, false, bindingComponent);
    }
    public static ToolFragmentMainMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolFragmentMainMusicBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id is passed so the lookup is made against tool_fragment_main_music before
        // the result is cast to this class.
        return (ToolFragmentMainMusicBinding)bind(bindingComponent, view, R.layout.tool_fragment_main_music);
    }
}
