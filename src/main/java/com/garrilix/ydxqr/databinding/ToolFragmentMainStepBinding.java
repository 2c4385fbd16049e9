/*
 * Declares the binding for the tool_fragment_main_step layout. A progress ring, a frame, two
 * images, three shape text views, six text views and a banner are kept as final fields, alongside
 * a view model and a click proxy that a subclass assigns. The constructor takes more views than it
 * keeps as fields, so callers can reach only the ones listed here. The inflate and bind factories
 * mirror each other: overloads without a component use DataBindingUtil's default, and all of them
 * resolve against the same layout resource before casting to this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainStepFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolMainStepViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.stx.xhb.androidx.XBanner;

public abstract class ToolFragmentMainStepBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ShapeTextView shapeTextView1;
    @NonNull
    public final ShapeTextView shapeTextView2;
    @NonNull
    public final ShapeTextView shapeTextView3;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final XBanner bannerView;
    /**
     * Unlike the music binding, this field has no m prefix; getViewModel returns whatever the
     * subclass setter last stored here, and null before that.
     */
    @Bindable
    protected ToolMainStepViewModel viewModel;
    /**
     * The variable is named clickProxy, and its type is ToolMainStepFragment.ClickProxy.
     * Anything passed in as the click proxy must be that type.
     */
    @Bindable
    protected ToolMainStepFragment.ClickProxy clickProxy;
    /**
     * The parameters are positional, so a subclass must pass the views in exactly this order;
     * textView7 and textView8 come before textView1, so an argument shifted by one would attach
     * the wrong TextView to a field without any error, since the types match.
     */
    protected ToolFragmentMainStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularProgressBar progressBar, FrameLayout frameLayout, Guideline guideline,
        ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
        LinearLayout linearLayout21, LinearLayout linearLayout31,
        ShapeConstraintLayout shapeConstraintLayout, ShapeTextView shapeTextView1,
        ShapeTextView shapeTextView2, ShapeTextView shapeTextView3, TextView textView7,
        TextView textView8, TextView textView1, TextView textView2, TextView textView3,
        TextView textView4, TextView textView5, TextView textView6, View topStyleIqqHeadZfb1,
        View topStyleSplitLine2, XBanner bannerView) {
        // The views are assigned only after the superclass is set up, and because they are final
        // they cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.shapeTextView1 = shapeTextView1;
        this.shapeTextView2 = shapeTextView2;
        this.shapeTextView3 = shapeTextView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.bannerView = bannerView;
    }
    /**
     * Both setters are abstract, and the getters below read the protected fields directly, so a
     * getter shows a set value only if the subclass setter writes that field.
     */
    public abstract void setViewModel(@Nullable ToolMainStepViewModel viewModel);
    public abstract void setClickProxy(@Nullable ToolMainStepFragment.ClickProxy clickProxy);
    @Nullable
    public ToolMainStepViewModel getViewModel() {
        return viewModel;
    }
    @Nullable
    public ToolMainStepFragment.ClickProxy getClickProxy() {
        return clickProxy;
    }
    @NonNull
    public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, which inflates with
        // no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // The parent supplies layout parameters to the root, and attachToParent decides whether
        // the root is added to it straight away.
        return (ToolFragmentMainStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_main_step, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ToolFragmentMainStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_main_step, null, false, bindingComponent);
    }
    public static ToolFragmentMainStepBinding bind(@NonNull View view) {
        // Meant for a view already inflated from tool_fragment_main_step; it fills in the default
        // component and calls the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolFragmentMainStepBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id is passed so the lookup is made against this layout before the result is
        // cast to this class.
        return (ToolFragmentMainStepBinding)bind(bindingComponent, view, R.layout.tool_fragment_main_step);
    }
}
