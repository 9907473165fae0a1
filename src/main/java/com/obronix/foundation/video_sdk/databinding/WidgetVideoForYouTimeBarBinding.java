/*
 * Binds the widget_video_for_you_time_bar layout: a FrameLayout root holding a BaseForYouTimeBar
 * with id progress_bar. Both inflate overloads create the tree and pass it to bind. bind returns a
 * binding only when progress_bar is found among the root's descendants, and otherwise throws a
 * NullPointerException naming that resource, so progressBar is never null on a returned binding.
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
import com.synomex.video_sdk.base.view.BaseForYouTimeBar;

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
    // Layout params come from parent, but attachment is done on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_video_for_you_time_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoForYouTimeBarBinding bind(@NonNull View rootView) {
    int id;
    // If progress_bar is missing, the break lands on the error path. A view under that id of
    // another type throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.progress_bar;
      BaseForYouTimeBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and any other type throws
      // ClassCastException.
      return new WidgetVideoForYouTimeBarBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
