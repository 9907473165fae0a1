/*
 * Wraps the widget_retire_play layout, whose root is a FrameLayout, and exposes that same root
 * again as videoView. No child lookup takes place, so bind cannot fail because an ID is missing.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synomex.R;

public final class WidgetRetirePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoView;

  private WidgetRetirePlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRetirePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRetirePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout root itself. The flag is applied by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_retire_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRetirePlayBinding bind(@NonNull View rootView) {
    // Explicit guard despite the annotation: a null argument throws a NullPointerException with
    // the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // videoView is the root cast to FrameLayout, so both fields refer to the same object; a root
    // of another class throws ClassCastException.
    FrameLayout videoView = (FrameLayout) rootView;

    return new WidgetRetirePlayBinding((FrameLayout) rootView, videoView);
  }
}
