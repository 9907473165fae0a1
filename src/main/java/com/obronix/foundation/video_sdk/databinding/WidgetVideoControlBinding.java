/*
 * Binds the widget_video_control layout, a ConstraintLayout of playback controls, to typed fields:
 * title row, back and more icons, play/pause button, and position, separator and duration texts.
 * bind looks up nine children in a fixed order and throws on the first one that is absent, so a
 * returned binding has every field set. The root is also exposed as miniPlayerControlRoot.
 * tvPositionLayout, by contrast, is a child found by id, unlike the view_time_number binding,
 * where the position layout is the root itself. Both inflate overloads end in bind.
 */
package com.obronix.foundation.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronix.foundation.video_sdk.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class WidgetVideoControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniImageView ivMore;

  /**
   * Holds the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout miniPlayerControlRoot;

  /**
   * Typed as ImageButton here, while the play_pause views in the pause-button and for-you bindings
   * are ImageViews.
   */
  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final MiniImageView tvBack;

  @NonNull
  public final MiniTextView tvDuration;

  @NonNull
  public final MiniTextView tvPosition;

  @NonNull
  public final ConstraintLayout tvPositionLayout;

  @NonNull
  public final TextView tvSeperator;

  @NonNull
  public final MiniTextView tvTitle;

  /**
   * Arguments are positional and several share a type: ivMore and tvBack, the three MiniTextViews,
   * and the three ConstraintLayouts. Swapping two of them still compiles and wires the wrong view
   * to a field.
   */
  private WidgetVideoControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiniImageView ivMore, @NonNull ConstraintLayout miniPlayerControlRoot,
      @NonNull ImageButton playPause, @NonNull ConstraintLayout titleLayout,
      @NonNull MiniImageView tvBack, @NonNull MiniTextView tvDuration,
      @NonNull MiniTextView tvPosition, @NonNull ConstraintLayout tvPositionLayout,
      @NonNull TextView tvSeperator, @NonNull MiniTextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.miniPlayerControlRoot = miniPlayerControlRoot;
    this.playPause = playPause;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.tvPositionLayout = tvPositionLayout;
    this.tvSeperator = tvSeperator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.widget_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoControlBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_more, play_pause, title_layout, tv_back, tv_duration, tv_position,
    // tv_position_layout, tv_seperator, tv_title. If, for example, only tv_back is missing, the
    // first three succeed, id is left at tv_back, and the five later ids are never checked. A view
    // found under an id but of another type throws ClassCastException at its assignment.
    missingId: {
      id = R.id.iv_more;
      MiniImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root view itself is the control root
      ConstraintLayout miniPlayerControlRoot = (ConstraintLayout) rootView;

      id = R.id.play_pause;
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      MiniImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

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

      // This lookup is a real child search. A layout whose root carries tv_position_layout but has
      // no such child would fail here.
      id = R.id.tv_position_layout;
      ConstraintLayout tvPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLayout == null) {
        break missingId;
      }

      id = R.id.tv_seperator;
      TextView tvSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MiniTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast and the root alias both require a ConstraintLayout root.
      return new WidgetVideoControlBinding((ConstraintLayout) rootView, ivMore,
          miniPlayerControlRoot, playPause, titleLayout, tvBack, tvDuration, tvPosition,
          tvPositionLayout, tvSeperator, tvTitle);
    }
    // getResourceName expands the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
