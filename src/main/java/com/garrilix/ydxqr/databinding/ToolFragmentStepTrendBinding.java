/*
 * Declares the typed binding handle for tool_fragment_step_trend. It holds a DoubleLineChatView
 * chart, the included white title bar binding, a RecyclerView and three value TextViews, plus a
 * bindable ToolStepTrendViewModel that the subclass sets through setViewModel. The constructor
 * receives every mapped view but keeps only those six, under names that differ from their layout
 * ids. The static bind and inflate overloads resolve to the same layout id, use
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.viewmodel.ToolStepTrendViewModel;
import com.garrilix.ydxqr.tool.widget.DoubleLineChatView;

public abstract class ToolFragmentStepTrendBinding extends ViewDataBinding {
  @NonNull
  public final DoubleLineChatView chartView;

  @NonNull
  public final TitleBarWhiteBinding titleBar;

  /**
   * Holds the view whose layout id is rvStepTrend.
   */
  @NonNull
  public final RecyclerView trendList;

  /**
   * Written only through setViewModel and read by the subclass during each binding pass.
   */
  @Bindable
  protected ToolStepTrendViewModel viewModel;

  /**
   * firstValueText, secondValueText and thirdValueText hold the views with ids textView30,
   * textView31 and textView34, in that order.
   */
  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView thirdValueText;

  protected ToolFragmentStepTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleLineChatView chartView, HorizontalScrollView horizontalScrollView,
      TitleBarWhiteBinding titleBar, LinearLayout linearLayout6, RecyclerView rvStepTrend,
      ShapeConstraintLayout shapeConstraintLayout4, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, TextView textView35,
      View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.titleBar = titleBar;
    this.trendList = rvStepTrend;
    this.firstValueText = textView30;
    this.secondValueText = textView31;
    this.thirdValueText = textView34;
  }

  public abstract void setViewModel(@Nullable ToolStepTrendViewModel viewModel);

  /**
   * The cast assumes the view was inflated from tool_fragment_step_trend.
   */
  public static ToolFragmentStepTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentStepTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentStepTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentStepTrendBinding)bind(component, view, R.layout.tool_fragment_step_trend);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentStepTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ToolFragmentStepTrendBinding)inflateInternal(inflater, R.layout.tool_fragment_step_trend, root, attachToRoot, component);
  }

  /**
   * Inflates detached: no parent and attachToRoot false.
   */
  @NonNull
  public static ToolFragmentStepTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentStepTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ToolFragmentStepTrendBinding)inflateInternal(inflater, R.layout.tool_fragment_step_trend, null, false, component);
  }
}
