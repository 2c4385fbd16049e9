/*
 * Turns an inflated title bar layout into its binding class. A binding is built only when both the
 * layout id and the tag on the root view match, and a tag can be turned back into its layout id.
 */
package com.example.library_mvvm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarBindingImpl;
import com.example.library_mvvm.databinding.TitleBarTransparentBlackBindingImpl;
import com.example.library_mvvm.databinding.TitleBarWhiteBindingImpl;

/**
 * Maps this module's title bar layouts, by layout id or root tag, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * TAGS and LAYOUTS are parallel: index i of one belongs with index i of the other, so entries
   * must be added to both at the same position.
   */
  private static final String[] TAGS = {"layout/title_bar_0", "layout/title_bar_white_0",
      "layout/title_bar_transparent_black_0"};

  private static final int[] LAYOUTS = {R.layout.title_bar, R.layout.title_bar_white,
      R.layout.title_bar_transparent_black};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.title_bar && TAGS[0].equals(tag)) {
      return new TitleBarBindingImpl(component, view);
    }
    if (layoutId == R.layout.title_bar_white && TAGS[1].equals(tag)) {
      return new TitleBarWhiteBindingImpl(component, view);
    }
    if (layoutId == R.layout.title_bar_transparent_black && TAGS[2].equals(tag)) {
      return new TitleBarTransparentBlackBindingImpl(component, view);
    }
    // Any other layout, or a root whose tag no longer matches, gets null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding spans several root views here, so this is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    // Returns 0 for a tag that is not in TAGS.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
