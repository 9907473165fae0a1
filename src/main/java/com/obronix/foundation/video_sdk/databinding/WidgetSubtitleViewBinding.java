/*
 * Binds the widget_subtitle_view layout: a ConstraintLayout root and one TextView with id
 * iv_subtitle. Both inflate overloads inflate the tree and pass it to bind. bind looks up
 * iv_subtitle among the root's descendants and either returns a binding holding both views or
 * throws a NullPointerException naming the missing resource.
 */
package com.obronix.foundation.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronix.foundation.video_sdk.R;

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
    // The parent is given to the inflater only for layout params. Attachment follows on the next
    // line, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.widget_subtitle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSubtitleViewBinding bind(@NonNull View rootView) {
    int id;
    // When iv_subtitle cannot be found, the break reaches the error path with id still set to it.
    missingId: {
      id = R.id.iv_subtitle;
      TextView ivSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetSubtitleViewBinding((ConstraintLayout) rootView, ivSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
