/*
 * Binds the time bar layout. inflate builds the views, and bind finds the single required
 * MicoBarCustom child by id and pairs it with the FrameLayout root. A missing bar makes bind
 * throw, so a returned binding always has a non-null progressBar.
 */
package com.obronix.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.video_sdk.base.MicoBarCustom;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * 时间条布局
 *
 * 用于显示播放进度条
 */
public final class WidgetVideoTimeBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicoBarCustom progressBar;

  private WidgetVideoTimeBarBinding(@NonNull FrameLayout rootView,
      @NonNull MicoBarCustom progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoTimeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoTimeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add happens after inflation, so the inflater still derives layout params from parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.widgetVideoTimeBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoTimeBarBinding bind(@NonNull View rootView) {
    int id = ViewIds.progressBar;
    // A null result means no child of the root has this id.
    MicoBarCustom progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      // The resource name of the id, not the raw number, goes into the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new WidgetVideoTimeBarBinding((FrameLayout) rootView, progressBar);
  }
}
