/*
 * Binds the viewPauseButton layout, whose root is a FrameLayout holding an ImageView found by the
 * playPause id, and gives typed access to both. Either inflate overload creates the layout and
 * passes the result to bind. bind looks up the child and wraps it together with the root. If the
 * child is absent, bind throws a NullPointerException that names the resource.
 */
package com.obronix.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class ViewPauseButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playPause;

  /**
   * Private so that instances come only from bind, after the child view has been found.
   */
  private ViewPauseButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView playPause) {
    this.rootView = rootView;
    this.playPause = playPause;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPauseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPauseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params;
    // attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.viewPauseButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPauseButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ViewIds.playPause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      return new ViewPauseButtonBinding((FrameLayout) rootView, playPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
