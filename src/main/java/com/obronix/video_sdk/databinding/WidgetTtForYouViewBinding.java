/*
 * Binds a FrameLayout-rooted layout holding an ImageView, a TimeNumberLayer and a
 * MaskedFrameLayout, and exposes each as a typed field. inflate builds the tree and hands it to
 * bind. bind looks up the three children in order, playPause, timeNumber, then videoViewLayout,
 * and constructs the binding only when all are present. The first absent child ends the search
 * with a NullPointerException naming its resource.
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

import com.synomex.video_sdk.base.MaskedFrameLayout;
import com.synomex.video_sdk.base.view.TimeNumberLayer;

import resources.ViewIds;
import resources.LayoutIds;

public final class WidgetTtForYouViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final TimeNumberLayer timeNumber;

  @NonNull
  public final MaskedFrameLayout videoViewLayout;

  private WidgetTtForYouViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView playPause,
      @NonNull TimeNumberLayer timeNumber, @NonNull MaskedFrameLayout videoViewLayout) {
    this.rootView = rootView;
    this.playPause = playPause;
    this.timeNumber = timeNumber;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTtForYouViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTtForYouViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching happens by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.widgetTtForYouView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTtForYouViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ViewIds.playPause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being sought, so the error
      // below names the right one; for example, a missing timeNumber reports timeNumber's resource
      // name even though playPause was found.
      id = ViewIds.timeNumber;
      TimeNumberLayer timeNumber = ViewBindings.findChildViewById(rootView, id);
      if (timeNumber == null) {
        break missingId;
      }

      id = ViewIds.videoViewLayout;
      MaskedFrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded.
      return new WidgetTtForYouViewBinding((FrameLayout) rootView, playPause, timeNumber,
          videoViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
