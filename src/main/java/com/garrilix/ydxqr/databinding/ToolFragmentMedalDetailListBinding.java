/*
 * Holds the two views of the medal detail list layout, a RecyclerView and a tip text view, and
 * offers static ways to create that binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.tool_fragment_medal_detail_list; bind does the same for a view that is already
 * inflated.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.ydxqr.R;

public abstract class ToolFragmentMedalDetailListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMedalDetail;

  @NonNull
  public final AppCompatTextView tvNoDataTip;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses. The two view
   * fields are final and set once here.
   */
  protected ToolFragmentMedalDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMedalDetail, AppCompatTextView tvNoDataTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMedalDetail = rvMedalDetail;
    this.tvNoDataTip = tvNoDataTip;
  }

  @NonNull
  public static ToolFragmentMedalDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMedalDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_medal_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMedalDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMedalDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_medal_detail_list, null, false, component);
  }

  public static ToolFragmentMedalDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMedalDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view as this layout through ViewDataBinding.bind and casts the result to
    // this class.
    return (ToolFragmentMedalDetailListBinding)bind(component, view, R.layout.tool_fragment_medal_detail_list);
  }
}
