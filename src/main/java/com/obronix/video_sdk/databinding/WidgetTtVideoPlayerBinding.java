/*
 * Binds a layout rooted in a FrameLayout that contains a MaskedFrameLayout under the
 * videoViewLayout id, the same id that WidgetTtForYouViewBinding looks up. inflate creates the
 * tree and passes it to bind. bind returns the binding once the child is found, or throws a
 * NullPointerException naming the absent resource.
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

import com.synomex.video_sdk.base.MaskedFrameLayout;

import resources.ViewIds;
import resources.LayoutIds;

public final class WidgetTtVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskedFrameLayout videoViewLayout;

  private WidgetTtVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull MaskedFrameLayout videoViewLayout) {
    this.rootView = rootView;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTtVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is returned detached and without parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTtVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.widgetTtVideoPlayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTtVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ViewIds.videoViewLayout;
      MaskedFrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      return new WidgetTtVideoPlayerBinding((FrameLayout) rootView, videoViewLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if the id
    // has no resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
