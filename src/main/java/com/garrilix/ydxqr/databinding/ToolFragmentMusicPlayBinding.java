/*
 * Declares the typed handle to the music play layout. It has final fields for the views with ids,
 * and bindable click and view model variables whose setters the implementation class supplies. Its
 * static inflate and bind entry points all end in inflateInternal or bind with this layout's id.
 * The plain overloads use DataBindingUtil's default component, and the others take the component
 * explicitly.
 */
package com.garrilix.ydxqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.garrilix.ydxqr.R;
import com.garrilix.ydxqr.tool.ui.fragment.ToolMusicPlayFragment;
import com.garrilix.ydxqr.tool.viewmodel.ToolMusicPlayViewModel;

/**
 * Binding for tool_fragment_music_play: the included title bar, the cover, the progress bar and
 * the status bar spacer, with the click proxy and the view model as variables.
 */
public abstract class ToolFragmentMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * This is the binding of the included title bar layout, not a plain view.
   */
  @NonNull
  public final TitleBarTransparentBlackBinding included;

  @NonNull
  public final ImageView musicIv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by setClick in the implementation class, which also flags the change for rebind.
   */
  @Bindable
  protected ToolMusicPlayFragment.ProxyClick mClick;

  /**
   * Written by setVm, which flags every view fed by the view model for rebind.
   */
  @Bindable
  protected ToolMusicPlayViewModel mVm;

  protected ToolFragmentMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, TitleBarTransparentBlackBinding included, ImageView musicIv,
      ProgressBar progressBar) {
    // _localFieldCount sizes the table of observed fields; the implementation passes 5, one for
    // the title bar and four for LiveData values.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.included = included;
    this.musicIv = musicIv;
    this.progressBar = progressBar;
  }

  public abstract void setClick(@Nullable ToolMusicPlayFragment.ProxyClick click);

  @Nullable
  public ToolMusicPlayFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ToolMusicPlayViewModel vm);

  @Nullable
  public ToolMusicPlayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_music_play, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_music_play, null, false, component);
  }

  public static ToolFragmentMusicPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from
    // tool_fragment_music_play.
    return (ToolFragmentMusicPlayBinding)bind(component, view, R.layout.tool_fragment_music_play);
  }
}
