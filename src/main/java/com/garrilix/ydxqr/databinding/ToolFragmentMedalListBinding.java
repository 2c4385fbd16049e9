/*
 * Declares the medal list screen's binding. It holds a translucent frame, an included title bar
 * binding, a head image, a tab indicator, a text view and a ViewPager2 for pages, plus a bindable
 * view model. setViewModel is abstract, so the concrete binding decides how the model reaches the
 * views. The inflate and bind methods without a component fall back to DataBindingUtil's default
 * component and then inflate or bind R.layout.tool_fragment_medal_list.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.viewmodel.ToolMedalListViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentMedalListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TitleBarTransparentBlackBinding titleBar;

  @NonNull
  public final ImageView ivToolUserHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 vpMedal;

  @Bindable
  protected ToolMedalListViewModel mViewModel;

  /**
   * Each stored field takes the parameter of its own type: frameLayout becomes flTranslucent,
   * imageView becomes ivToolUserHead and viewPager becomes vpMedal, while titleBar, magicIndicator
   * and textView keep their names.
   */
  protected ToolFragmentMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout frameLayout2, FrameLayout frameLayout, ImageView ivBack,
      TitleBarTransparentBlackBinding titleBar, ImageView imageView, MagicIndicator magicIndicator,
      TextView textView, TextView textRules, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = frameLayout;
    this.titleBar = titleBar;
    this.ivToolUserHead = imageView;
    this.magicIndicator = magicIndicator;
    this.textView = textView;
    this.vpMedal = viewPager;
  }

  /**
   * Accepts null, as the annotation allows, for a screen that has no model yet.
   */
  public abstract void setViewModel(@Nullable ToolMedalListViewModel viewModel);

  @NonNull
  public static ToolFragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tool_fragment_medal_list into root, attaching it only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_medal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_medal_list, null, false, component);
  }

  public static ToolFragmentMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMedalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding created for this layout id.
    return (ToolFragmentMedalListBinding)bind(component, view, R.layout.tool_fragment_medal_list);
  }
}
