/*
 * Binds the widget_tt_video_player layout: a FrameLayout root containing one MaskedFrameLayout
 * with id video_view_layout. The inflate overloads create the tree and delegate to bind. bind
 * either returns a binding holding both views or throws a NullPointerException naming
 * video_view_layout.
 */
package com.obronix.foundation.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronix.foundation.video_sdk.R;
import com.synomex.video_sdk.base.MaskedFrameLayout;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTtVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. The view is attached below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_tt_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTtVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block goes straight to the error path, with id holding video_view_layout.
    missingId: {
      id = R.id.video_view_layout;
      MaskedFrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new WidgetTtVideoPlayerBinding((FrameLayout) rootView, videoViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
