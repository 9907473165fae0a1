/*
 * Binds the widget_video_time_bar layout to a typed field. The inflate methods create the view
 * tree and pass it to bind. bind finds the MicoBarCustom child by ID and pairs it with the
 * FrameLayout root. If that child is missing, bind throws a NullPointerException that names the
 * missing ID, so no binding is ever built with a null progressBar.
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
import com.synomex.video_sdk.base.MicoBarCustom;

public final class WidgetVideoTimeBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicoBarCustom progressBar;

  private WidgetVideoTimeBarBinding(@NonNull FrameLayout rootView,
      @NonNull MicoBarCustom progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoTimeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoTimeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root. The
    // optional parent only provides layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.widget_video_time_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoTimeBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the searched ID. The lines
    // after the block resolve that ID to its resource name and throw.
    missingId: {
      id = R.id.progressBar;
      MicoBarCustom progressBar = (MicoBarCustom) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new WidgetVideoTimeBarBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
