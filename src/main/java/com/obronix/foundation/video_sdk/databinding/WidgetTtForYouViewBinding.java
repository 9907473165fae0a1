/*
 * Binds the widget_tt_for_you_view layout: a FrameLayout root holding a play/pause ImageView, a
 * TimeNumberLayer and a MaskedFrameLayout. bind resolves the three children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Both inflate overloads end in
 * bind, so every binding handed out holds all four views.
 */
package com.obronix.foundation.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronix.foundation.video_sdk.R;
import com.synomex.video_sdk.base.MaskedFrameLayout;
import com.synomex.video_sdk.base.view.TimeNumberLayer;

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
    // Passing parent lets the inflater derive layout params, while attachment is left to the next
    // line. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.widget_tt_for_you_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTtForYouViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is play_pause, time_number, video_view_layout. If play_pause is found but
    // time_number is not, id is left at time_number, that name is reported, and video_view_layout
    // is never checked. A view found under an id but of another type fails with ClassCastException
    // at the assignment.
    missingId: {
      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.time_number;
      TimeNumberLayer timeNumber = ViewBindings.findChildViewById(rootView, id);
      if (timeNumber == null) {
        break missingId;
      }

      id = R.id.video_view_layout;
      MaskedFrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new WidgetTtForYouViewBinding((FrameLayout) rootView, playPause, timeNumber,
          videoViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
