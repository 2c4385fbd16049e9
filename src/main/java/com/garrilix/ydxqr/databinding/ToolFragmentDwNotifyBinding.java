/*
 * Declares the typed view holder for the dw-notify layout. It exposes only the recycler list and
 * holds the fragment that receives the back click in the concrete class. Each inflate and bind
 * overload targets tool_fragment_dw_notify and substitutes DataBindingUtil's default component
 * when none is passed. The handler is set afterwards through setClick.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolDWNotifyFragment;

public abstract class ToolFragmentDwNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fragment is the click target; while it is null, a back click does nothing.
   */
  @Bindable
  protected ToolDWNotifyFragment mClick;

  /**
   * Receives the layout's views with ids in a fixed order. The implementation passes zero
   * observable slots because nothing in this layout is observed.
   */
  protected ToolFragmentDwNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView1, RecyclerView recyclerView, TextView titleTv, TextView waterTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable ToolDWNotifyFragment click);

  @NonNull
  public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentDwNotifyBinding>inflateInternal(inflater, R.layout.tool_fragment_dw_notify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and without layout params from a
    // parent.
    return ViewDataBinding.<ToolFragmentDwNotifyBinding>inflateInternal(inflater, R.layout.tool_fragment_dw_notify, null, false, component);
  }

  public static ToolFragmentDwNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentDwNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentDwNotifyBinding)bind(component, view, R.layout.tool_fragment_dw_notify);
  }
}
