/*
 * Binds the view_pause_button layout to typed fields: a FrameLayout root holding one ImageView
 * with id play_pause. Both inflate overloads build the view tree and then hand it to bind, and
 * callers holding an already inflated root can call bind directly. bind either returns a complete
 * binding or throws, so the fields are never null.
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

public final class ViewPauseButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playPause;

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
    // The inflater gets the parent so it can build layout params from it, but never attaches;
    // attaching is done on the next line instead. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_pause_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPauseButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block goes to the error path, where id still holds the resource that was
    // not found.
    missingId: {
      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
      return new ViewPauseButtonBinding((FrameLayout) rootView, playPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
