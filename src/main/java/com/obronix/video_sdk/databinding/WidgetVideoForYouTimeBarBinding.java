/*
 * Binds the for-you time bar layout. inflate builds the views, and bind finds the single required
 * BaseForYouTimeBar child by id and pairs it with the FrameLayout root. bind throws rather than
 * return a binding without the bar.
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

import com.synomex.video_sdk.base.view.BaseForYouTimeBar;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * 时间条布局
 *
 * 用于显示播放进度条
 */
public final class WidgetVideoForYouTimeBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseForYouTimeBar progressBar;

  private WidgetVideoForYouTimeBarBinding(@NonNull FrameLayout rootView,
      @NonNull BaseForYouTimeBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoForYouTimeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoForYouTimeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add happens after inflation, so the inflater can still size the root from parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.widgetVideoForYouTimeBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoForYouTimeBarBinding bind(@NonNull View rootView) {
    int id = ViewIds.progressBar;
    // A null result means no child of the root carries this id, which leads to the exception
    // below.
    BaseForYouTimeBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new WidgetVideoForYouTimeBarBinding((FrameLayout) rootView, progressBar);
  }
}
