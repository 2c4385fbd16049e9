/*
 * Declares the typed view holder for the drug-notify layout. It exposes the back image and the
 * recycler list, and it holds two bindable variables: the fragment used as the click target and
 * ToolDrugNotifyViewModel, whose reminder-days value feeds a text view in the concrete class. Each
 * inflate and bind overload targets tool_fragment_drug_notify and fills in DataBindingUtil's
 * default component when none is given. setClick and setVm are left to the subclass, which records
 * the change and schedules a rebind.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolDrugNotifyFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolDrugNotifyViewModel;

public abstract class ToolFragmentDrugNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fragment itself, not a separate proxy, receives the goBack and showKeepDayDialog calls.
   */
  @Bindable
  protected ToolDrugNotifyFragment mClick;

  /**
   * executeBindings reads this view model; a null value makes the bound text null.
   */
  @Bindable
  protected ToolDrugNotifyViewModel mVm;

  /**
   * The views arrive already resolved from the layout. The implementation passes one for
   * _localFieldCount, the slot used for the observed reminder-days LiveData.
   */
  protected ToolFragmentDrugNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView itemBottomBg, TextView keepDay, View lineView1,
      RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable ToolDrugNotifyFragment click);

  public abstract void setVm(@Nullable ToolDrugNotifyViewModel vm);

  @NonNull
  public static ToolFragmentDrugNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short forms delegate to the deprecated overloads with the default component, so the
    // layout id is named only there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDrugNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentDrugNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentDrugNotifyBinding>inflateInternal(inflater, R.layout.tool_fragment_drug_notify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentDrugNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentDrugNotifyBinding>inflateInternal(inflater, R.layout.tool_fragment_drug_notify, null, false, component);
  }

  public static ToolFragmentDrugNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentDrugNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentDrugNotifyBinding)bind(component, view, R.layout.tool_fragment_drug_notify);
  }
}
