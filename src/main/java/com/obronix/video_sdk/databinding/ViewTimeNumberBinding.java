/*
 * Binds a layout rooted in a ConstraintLayout that holds two MiniTextViews and a TextView, and
 * exposes them as typed fields. inflate creates the layout and hands it to bind. bind looks up
 * tvDuration, tvPosition and tvSeperator in that order and stops at the first one missing with a
 * NullPointerException naming its resource. tvPositionLayout is not looked up.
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

import com.synomex.base.widget.dialog.MiniTextView;

import resources.ViewIds;
import resources.LayoutIds;

public final class ViewTimeNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniTextView tvDuration;

  @NonNull
  public final MiniTextView tvPosition;

  /**
   * Refers to the same object as rootView, since bind casts the root into this field rather than
   * searching for a child.
   */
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
    // The parent only supplies layout params here; attaching happens by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.viewTimeNumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeNumberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ViewIds.tvDuration;
      MiniTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ViewIds.tvPosition;
      MiniTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root view itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout tvPositionLayout = (ConstraintLayout) rootView;

      id = ViewIds.tvSeperator;
      TextView tvSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperator == null) {
        break missingId;
      }

      return new ViewTimeNumberBinding((ConstraintLayout) rootView, tvDuration, tvPosition,
          tvPositionLayout, tvSeperator);
    }
    // id still holds the last id assigned before the break, so the message names the first view
    // that could not be found; for example, a missing tvPosition reports its own name even though
    // tvDuration was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
