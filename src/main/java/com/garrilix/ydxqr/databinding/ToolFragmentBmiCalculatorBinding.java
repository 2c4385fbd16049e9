/*
 * Declares the typed view holder for the BMI calculator layout. It exposes the height and weight
 * inputs, the included white title bar binding and the calculate button, and it holds the click
 * handler variable that the concrete subclass turns into a button listener. Each static inflate
 * and bind method resolves to the layout tool_fragment_bmi_calculator. When no component is given,
 * these methods pass DataBindingUtil's default component, so callers get back an instance already
 * mapped to that layout's views. The handler is supplied afterwards through setClick, which
 * subclasses implement.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolBMICalculatorFragment;

public abstract class ToolFragmentBmiCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText etHeight;

  @NonNull
  public final ShapeEditText etWeight;

  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView btnCalculate;

  /**
   * The calculate button reads this handler at click time. It stays null until setClick is called,
   * and in the concrete class a null value makes the click do nothing.
   */
  @Bindable
  protected ToolBMICalculatorFragment.ProxyClick mClick;

  /**
   * The views arrive already looked up from the layout in a fixed order. _localFieldCount is the
   * number of observable slots the base class tracks; the implementation passes one, for the title
   * bar.
   */
  protected ToolFragmentBmiCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etHeight, ShapeEditText etWeight, FrameLayout flTranslucent,
      TitleBarWhiteBinding titleBar, ShapeConstraintLayout sclHeight,
      TextView textView23, TextView textView24, TextView textView25, TextView textView27,
      TextView btnCalculate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.titleBar = titleBar;
    this.btnCalculate = btnCalculate;
  }

  public abstract void setClick(@Nullable ToolBMICalculatorFragment.ProxyClick click);

  @NonNull
  public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding for it. With
    // attachToRoot false, the root only supplies layout params and the new view is returned
    // unattached.
    return ViewDataBinding.<ToolFragmentBmiCalculatorBinding>inflateInternal(inflater, R.layout.tool_fragment_bmi_calculator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentBmiCalculatorBinding>inflateInternal(inflater, R.layout.tool_fragment_bmi_calculator, null, false, component);
  }

  public static ToolFragmentBmiCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentBmiCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentBmiCalculatorBinding)bind(component, view, R.layout.tool_fragment_bmi_calculator);
  }
}
