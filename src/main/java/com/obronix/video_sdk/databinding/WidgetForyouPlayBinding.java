/*
 * Binds a layout whose only exposed view is its FrameLayout root, published both as the root and
 * as videoForyouLayout. inflate creates the tree and hands it to bind, which does no child lookup
 * and only checks for null and casts.
 */
package com.obronix.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

public final class WidgetForyouPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; no separate child view is looked up for it.
   */
  @NonNull
  public final FrameLayout videoForyouLayout;

  private WidgetForyouPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoForyouLayout) {
    this.rootView = rootView;
    this.videoForyouLayout = videoForyouLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetForyouPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetForyouPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.widgetForyouPlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetForyouPlayBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null never throws, and
    // would yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout videoForyouLayout = (FrameLayout) rootView;

    return new WidgetForyouPlayBinding((FrameLayout) rootView, videoForyouLayout);
  }
}
