/*
 * Binds a layout rooted in a ConstraintLayout that holds one TextView, found by the ivSubtitle id
 * and exposed as a typed field. inflate creates the view tree and passes it to bind. bind finds
 * the text view and wraps it with the root, or throws a NullPointerException naming the missing
 * resource.
 */
package com.obronix.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class WidgetSubtitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivSubtitle;

  private WidgetSubtitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivSubtitle) {
    this.rootView = rootView;
    this.ivSubtitle = ivSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.widgetSubtitleView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSubtitleViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ViewIds.ivSubtitle;
      TextView ivSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after ivSubtitle is found, so a
      // wrong root type throws ClassCastException rather than the missing-view error.
      return new WidgetSubtitleViewBinding((ConstraintLayout) rootView, ivSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
