/*
 * Declares the view handles and the two binding variables for the fragment_tool_positivetiming
 * layout, plus the static factories that build a binding from it. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id. The setters are abstract;
 * the concrete subclass stores the variables and schedules the rebinding they cause.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolPositiveTimeFragment;
import com.xjingling.qcjb.tool.viewmodel.ToolStartSportViewModel;

public abstract class FragmentToolPositivetimingBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView startButton;

    @NonNull
    public final ShapeTextView pauseButton;

    @NonNull
    public final ShapeTextView stopButton;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Read by the subclass while binding; its running-state LiveData decides which of the three
     * buttons are shown.
     */
    @Bindable
    protected ToolStartSportViewModel viewModel;

    /**
     * Receiver of the button clicks; the subclass reads it when a click arrives, so while it is
     * null clicks do nothing.
     */
    @Bindable
    protected ToolPositiveTimeFragment fragment;

    /**
     * Takes the views the subclass has already located in the inflated tree and keeps the three
     * buttons and the title as final fields; _localFieldCount is the number of observable slots
     * the subclass registers.
     */
    protected FragmentToolPositivetimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, ShapeTextView startButton, ShapeTextView pauseButton, ShapeTextView stopButton,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.pauseButton = pauseButton;
        this.stopButton = stopButton;
        this.titleText = titleText;
    }

  public abstract void setViewModel(@Nullable ToolStartSportViewModel viewModel);

  public abstract void setFragment(@Nullable ToolPositiveTimeFragment fragment);

  @NonNull
  public static FragmentToolPositivetimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolPositivetimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * */
  @Deprecated
  @NonNull
  public static FragmentToolPositivetimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and with attachToRoot true the inflated tree is also added
    // to it.
    return ViewDataBinding.<FragmentToolPositivetimingBinding>inflateInternal(inflater, R.layout.fragment_tool_positivetiming, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * */
  @Deprecated
  @NonNull
  public static FragmentToolPositivetimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolPositivetimingBinding>inflateInternal(inflater, R.layout.fragment_tool_positivetiming, null, false, component);
  }

  public static FragmentToolPositivetimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * */
  @Deprecated
  public static FragmentToolPositivetimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from this layout.
    return (FragmentToolPositivetimingBinding)bind(component, view, R.layout.fragment_tool_positivetiming);
  }
}
