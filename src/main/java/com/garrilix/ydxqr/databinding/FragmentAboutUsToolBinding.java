/*
 * Declares the typed handle for the fragment_about_us_tool layout. It keeps references to the
 * clickable rows, the version text and the back image, holds the click target that the subclass
 * dispatches to, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_about_us_tool.
 * The overloads without a component argument only add DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolAboutUsFragment;
import com.garrilix.ydxqr.tool.viewmodel.UserMeSettingModel;

public abstract class FragmentAboutUsToolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final RelativeLayout cacheLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView backImage;

  /**
   * The subclass's click dispatch reads this field when a click happens; it is set through
   * setClick.
   */
  @Bindable
  protected ToolAboutUsFragment mClick;

  /**
   * Receives every view of the layout in the order the subclass resolves them and keeps the seven
   * exposed above as fields. _localFieldCount is the number of observable fields the base class
   * should track.
   */
  protected FragmentAboutUsToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout settingLayout, ImageView aboutusNo, TextView aboutusNoStr,
      RelativeLayout versionLayout, RelativeLayout cacheLayout, RelativeLayout feedbackLayout,
      RelativeLayout shareLayout, TextView versionText, TextView chehuiLeftName,
      TextView chehuiLeftName2, ImageView chehuiRightFinish, ImageView backImage,
      TextView itemCache, TextView itemCache2, TextView itemCache3, TextView itemCache34,
      TextView oneworldLeftName, TextView oneworldLeftName2, TextView oneworldLeftName22,
      TextView oneworldLeftName23, TextView oneworldLeftName234, TextView oneworldLeftName3,
      TextView oneworldLeftName34, ImageView oneworldRightFinish, ImageView oneworldRightFinish2,
      ImageView oneworldRightFinish3, ImageView oneworldRightFinish34,
      RelativeLayout settingTopbar, AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingLayout = settingLayout;
    this.versionLayout = versionLayout;
    this.cacheLayout = cacheLayout;
    this.feedbackLayout = feedbackLayout;
    this.shareLayout = shareLayout;
    this.versionText = versionText;
    this.backImage = backImage;
  }

  /**
   * setVariable routes the variable id BindingIds.VM to this setter.
   */
  public abstract void setVm(@Nullable UserMeSettingModel vm);

  /**
   * Stores the object whose methods handle the back and row clicks; null is allowed, and then
   * clicks do nothing in the generated subclass.
   */
  public abstract void setClick(@Nullable ToolAboutUsFragment value);

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from a parent
   * are not applied.
   */
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentAboutUsToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us_tool,
        null, false, bindingComponent);
  }

  /**
   * Inflates against root; when attachToRoot is true the new hierarchy is added to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentAboutUsToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us_tool,
        root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that has already been inflated. The view's tag must be
   * "layout/fragment_about_us_tool_0", which DataBinderMapperImpl.getDataBinder checks before it
   * builds the binding.
   */
  public static FragmentAboutUsToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view, looks for its children, and automatically assigns them to the corresponding fields.
   *
   * @param view The root view to bind the layout to.
   * @param bindingComponent The plugin component to assist in binding the view.
   * @return The binding object.
   */
  @Deprecated
  public static FragmentAboutUsToolBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning this layout's binding, which for this layout is
    // FragmentAboutUsToolBindingImpl.
    return (FragmentAboutUsToolBinding)bind(bindingComponent, view, R.layout.fragment_about_us_tool);
  }
}
