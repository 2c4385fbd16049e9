/*
 * Declares the typed binding for the fragment_tool_downtime layout. It holds public final
 * references to three TextPickerViews and their labels, a CountDownProgressView, hint and subtitle
 * texts and three ShapeTextView buttons. It also declares two bindable variables, fragment and
 * viewModel, whose abstract setters a concrete subclass implements. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_tool_downtime, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolDownTimeFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolDownTimeViewModel;
import com.garrilix.ydxqr.tool.widget.CountDownProgressView;

import me.simple.picker.widget.TextPickerView;

public abstract class FragmentToolDowntimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final TextPickerView pickerFirst;

  @NonNull
  public final CountDownProgressView countDownProgress;

  @NonNull
  public final TextPickerView pickerSecond;

  @NonNull
  public final TextPickerView pickerThird;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView resetButton;

  /**
   * Written through setFragment; the subclass calls startCountdown, onCountdownFinished or
   * toggleCountdown on it when the matching button is clicked.
   */
  @Bindable
  protected ToolDownTimeFragment fragment;

  /**
   * Read by the subclass for its running LiveData, which decides which views are shown.
   */
  @Bindable
  protected ToolDownTimeViewModel viewModel;

  protected FragmentToolDowntimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hintText, Guideline guideline7, TextPickerView pickerFirst,
      CountDownProgressView countDownProgress, TextPickerView pickerSecond,
      TextPickerView pickerThird, ShapeTextView confirmButton, AppCompatTextView subtitleText,
      TextView labelOne, TextView labelTwo, TextView labelThree, ShapeTextView cancelButton,
      ShapeTextView resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.pickerFirst = pickerFirst;
    this.countDownProgress = countDownProgress;
    this.pickerSecond = pickerSecond;
    this.pickerThird = pickerThird;
    this.confirmButton = confirmButton;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.cancelButton = cancelButton;
    this.resetButton = resetButton;
  }

  /**
   * The subclass maps this variable to BindingIds.CLICK, not to a separate id.
   */
  public abstract void setFragment(@Nullable ToolDownTimeFragment fragment);

  /**
   * A new view model makes the subclass re-read running and move its observer to the new LiveData.
   */
  public abstract void setViewModel(@Nullable ToolDownTimeViewModel viewModel);

  /**
   * This overload and the one-argument one below supply DataBindingUtil's default component; the
   * one-argument form inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentToolDowntimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolDowntimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_tool_downtime instead of inflating a new one.
   */
  public static FragmentToolDowntimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolDowntimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<FragmentToolDowntimeBinding>inflateInternal(inflater, R.layout.fragment_tool_downtime, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolDowntimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolDowntimeBinding>inflateInternal(inflater, R.layout.fragment_tool_downtime, null, false, component);
  }

  @Deprecated
  public static FragmentToolDowntimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, so the cast holds only for a view
    // inflated from fragment_tool_downtime.
    return (FragmentToolDowntimeBinding)bind(component, view, R.layout.fragment_tool_downtime);
  }
}
