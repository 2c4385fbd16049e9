/*
 * Holds handles to ten views of fragment_tool_setting and the two binding variables, plus the
 * static factories that build the binding from that layout. The constructor receives 33 views
 * located by the subclass but keeps only ten of them as fields. Those ten are three layouts, the
 * translucent frame, two images, two switches and two text views. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() on, and all of them end in inflateInternal
 * or bind with the same layout id.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolSettingFragment;
import com.garrilix.ydxqr.tool.viewmodel.UserMeSettingModel;

public abstract class FragmentToolSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final FrameLayout translucentLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final Switch firstSwitch;

    @NonNull
    public final Switch secondSwitch;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The subclass reads its state LiveData to make one container VISIBLE or GONE.
     */
    @Bindable
    protected UserMeSettingModel viewModel;

    /**
     * Receiver of all nine click actions; read when a click arrives, so while it is null taps do
     * nothing.
     */
    @Bindable
    protected ToolSettingFragment fragment;

    /**
     * Several parameters are stored under other names: imageView5 becomes firstImage,
     * stepNotificationBar becomes firstSwitch, stepSwitch becomes secondSwitch, stepSwitchImage
     * becomes secondImage, tvClearCache becomes firstText and tvTargetRun becomes secondText.
     */
    protected FragmentToolSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clearCache, TextView clearCache3, TextView clearCache34,
            ConstraintLayout firstLayout, ConstraintLayout secondLayout,
            ConstraintLayout thirdLayout, FrameLayout translucentLayout, ImageView imageView2,
            ImageView imageView23, ImageView imageView234, ImageView imageView25, ImageView imageView5,
            TextView oneworldLeftName2, TextView oneworldLeftName223, TextView oneworldLeftName23,
            TextView oneworldLeftName234, TextView oneworldLeftName3, Switch stepNotificationBar,
            Switch stepSwitch, ImageView stepSwitchImage, TextView textView37,
            TextView textView38, TextView textView39, TextView textView40,
            TextView textView41, ShapeConstraintLayout topLayout, ShapeConstraintLayout topLayout2,
            ShapeConstraintLayout topLayout23, TextView tvClearCache, TextView tvClearCache5,
            TextView tvTargetRun, TextView tvTargetRun4, AppCompatTextView usersettingTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.translucentLayout = translucentLayout;
        this.firstImage = imageView5;
        this.firstSwitch = stepNotificationBar;
        this.secondSwitch = stepSwitch;
        this.secondImage = stepSwitchImage;
        this.firstText = tvClearCache;
        this.secondText = tvTargetRun;
    }

  public abstract void setViewModel(@Nullable UserMeSettingModel viewModel);

  public abstract void setFragment(@Nullable ToolSettingFragment fragment);

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * */
  @Deprecated
  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and with attachToRoot true the inflated tree is also added
    // to it.
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * */
  @Deprecated
  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, null, false, component);
  }

  public static FragmentToolSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * */
  @Deprecated
  public static FragmentToolSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from this layout.
    return (FragmentToolSettingBinding)bind(component, view, R.layout.fragment_tool_setting);
  }
}
