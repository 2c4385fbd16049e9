/*
 * Declares the typed binding handle for the tool_fragment_sports_type layout. It covers the root
 * view, an included white title bar binding, a MagicIndicator and a ViewPager2, plus two layout
 * variables: a ToolSportsTypeViewModel and a ToolSportsTypeFragment.ClickHandler. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id
 * and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the mapped views to the protected
 * constructor and implements the two variable setters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolSportsTypeFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolSportsTypeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentSportsTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * Binding object for the included title bar layout rather than a View.
   */
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpSport;

  /**
   * imageView10 and textView11 are accepted only so the subclass can pass every mapped view; they
   * are not stored.
   */
  protected ToolFragmentSportsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout translucentLayout, ImageView imageView10, TitleBarWhiteBinding titleBar,
      MagicIndicator magicIndicator, TextView textView11, ViewPager2 vpSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = translucentLayout;
    this.titleBar = titleBar;
    this.magicIndicator = magicIndicator;
    this.vpSport = vpSport;
  }

  /**
   * Attaches to a view already inflated from tool_fragment_sports_type; the cast assumes that
   * layout.
   */
  public static ToolFragmentSportsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSportsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentSportsTypeBinding)bind(component, view, R.layout.tool_fragment_sports_type);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ToolFragmentSportsTypeBinding)inflateInternal(inflater, R.layout.tool_fragment_sports_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ToolFragmentSportsTypeBinding)inflateInternal(inflater, R.layout.tool_fragment_sports_type, null, false, component);
  }

  /**
   * Layout variable. setVariable in the subclass routes BindingIds.VIEW_MODEL here.
   */
  public abstract void setViewModel(@Nullable ToolSportsTypeViewModel viewModel);

  /**
   * Layout variable. setVariable in the subclass routes BindingIds.CLICK here.
   */
  public abstract void setHandler(@Nullable ToolSportsTypeFragment.ClickHandler handler);
}
