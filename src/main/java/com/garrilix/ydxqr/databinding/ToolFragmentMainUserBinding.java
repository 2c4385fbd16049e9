/*
 * Declares the abstract binding for the tool_fragment_main_user layout. It keeps ten named views
 * as public final fields and holds two @Bindable slots, a fragment ClickHandler and a
 * ToolMainUserViewModel. Subclasses implement the setters, while the getters here return the
 * stored fields. The static inflate and bind methods fill in the default DataBindingComponent when
 * none is given, then inflate or bind the layout through ViewDataBinding and cast the result to
 * this type.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainUserFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolMainUserViewModel;

/**
 * Subclasses supply setProxy and setViewModel.
 */
public abstract class ToolFragmentMainUserBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTranslucent;

    @NonNull
    public final ImageView ivToolUserHead;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView rvMedalUser;

    @NonNull
    public final RecyclerView rvWalkUser;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * Read by getProxy; assigning it goes through the abstract setProxy.
     */
    @Bindable
    protected ToolMainUserFragment.ClickHandler mFragmentProxy;

    /**
     * Read by getViewModel; assigning it goes through the abstract setViewModel.
     */
    @Bindable
    protected ToolMainUserViewModel mViewModel;

    protected ToolFragmentMainUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeFrameLayout shapeFrameLayout, FrameLayout frameLayout, ImageView imageView,
            LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView,
            TextView textView10, TextView textView11, TextView textView12,
            TextView textView1, TextView textView2, TextView textView3, TextView textView7,
            TextView textView4, TextView textView8, TextView textView5, View view1, View view2) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = frameLayout;
        this.ivToolUserHead = imageView;
        this.linearLayout = linearLayout;
        this.rvMedalUser = recyclerView;
        this.rvWalkUser = secondRecyclerView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    public abstract void setProxy(@Nullable ToolMainUserFragment.ClickHandler proxy);

    @Nullable
    public ToolMainUserFragment.ClickHandler getProxy() {
        return mFragmentProxy;
    }

    public abstract void setViewModel(@Nullable ToolMainUserViewModel vm);

    @Nullable
    public ToolMainUserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Both short overloads add DataBindingUtil's default component and defer to the
        // four-argument forms.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the inflated layout resolves to a binding of another class.
        return (ToolFragmentMainUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_main_user,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (ToolFragmentMainUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_main_user,
                null, false, component);
    }

    public static ToolFragmentMainUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentMainUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return (ToolFragmentMainUserBinding)bind(component, view, R.layout.tool_fragment_main_user);
    }
}
