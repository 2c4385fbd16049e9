/*
 * Base type of the title_bar_white binding. The subclass passes in the inflated TitleBar, kept
 * final as titleBarView, and zero observed local fields.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * Binding for title_bar_white: the title bar that screens include, held as titleBarView.
 */
public abstract class TitleBarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBarView;

  protected TitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarView = titleBarView;
  }
}
