/*
 * Binds the widget_foryou_play layout, whose FrameLayout root is itself exposed as
 * videoForyouLayout. No child lookup is needed, so bind can fail only on a null or wrongly typed
 * root, and getRoot and videoForyouLayout return the same instance.
 */
package com.obronix.foundation.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obronix.foundation.video_sdk.R;

public final class WidgetForyouPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    // Layout params come from parent while attachment is done separately, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_foryou_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetForyouPlayBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the
    // constructor. Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    FrameLayout videoForyouLayout = (FrameLayout) rootView;

    return new WidgetForyouPlayBinding((FrameLayout) rootView, videoForyouLayout);
  }
}
