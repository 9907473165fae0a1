/*
 * Binds the view_time_number layout: a ConstraintLayout root with duration and position text views
 * and a separator. bind looks up each required child in a fixed order and stops at the first one
 * that is absent, throwing an exception that names its resource. Both inflate overloads create the
 * tree and then delegate to bind. The root also serves as the position layout, so getRoot and
 * tvPositionLayout return the same object, and a change made through one shows through the other.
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
import com.synomex.base.widget.dialog.MiniTextView;

public final class ViewTimeNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniTextView tvDuration;

  @NonNull
  public final MiniTextView tvPosition;

  @NonNull
  public final ConstraintLayout tvPositionLayout;

  @NonNull
  public final TextView tvSeperator;

  private ViewTimeNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiniTextView tvDuration, @NonNull MiniTextView tvPosition,
      @NonNull ConstraintLayout tvPositionLayout, @NonNull TextView tvSeperator) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.tvPositionLayout = tvPositionLayout;
    this.tvSeperator = tvSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it. Attaching happens below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_time_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_duration, tv_position, tv_seperator. For example, if tv_duration
    // exists but tv_position does not, the break leaves id set to tv_position, the message names
    // that resource, and tv_seperator is never checked.
    missingId: {
      id = R.id.tv_duration;
      MiniTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      MiniTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root view itself is the position layout
      ConstraintLayout tvPositionLayout = (ConstraintLayout) rootView;

      id = R.id.tv_seperator;
      TextView tvSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperator == null) {
        break missingId;
      }

      return new ViewTimeNumberBinding((ConstraintLayout) rootView, tvDuration, tvPosition,
          tvPositionLayout, tvSeperator);
    }
    // getResourceName turns the int id into its full package-qualified resource name, which goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
