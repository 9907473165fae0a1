/*
 * Binds the video control layout to typed view fields. inflate builds the views, then bind looks
 * up each required child by id and passes them to the private constructor. The root
 * ConstraintLayout is stored twice: once as the private root that getRoot returns, and once as the
 * public miniPlayerControlRoot. A binding is created only when every required child is found;
 * otherwise bind throws before constructing anything.
 */
package com.obronix.video_sdk.databinding;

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

import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * 视频控制条布局
 *
 * 包含播放/暂停按钮、时间显示文本（当前时间/总时长）
 */
public final class WidgetVideoControlBinding implements ViewBinding {
  /**
   * Holds the same object as miniPlayerControlRoot, because bind passes the cast root view into
   * both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniImageView ivMore;

  @NonNull
  public final ConstraintLayout miniPlayerControlRoot;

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
   * Private, so instances come only from bind, which has already checked every argument for
   * presence.
   */
  private WidgetVideoControlBinding(@NonNull ConstraintLayout rootView, @NonNull MiniImageView ivMore,
      @NonNull ConstraintLayout miniPlayerControlRoot, @NonNull ImageButton playPause,
      @NonNull ConstraintLayout titleLayout, @NonNull MiniImageView tvBack,
      @NonNull MiniTextView tvDuration, @NonNull MiniTextView tvPosition,
      @NonNull ConstraintLayout tvPositionLayout, @NonNull TextView tvSeperator,
      @NonNull MiniTextView tvTitle) {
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
    // Inflating with no parent means the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // the parent while deferring the add. The parent must be non-null when attachToParent is true,
    // since addView is then called on it directly.
    View root = inflater.inflate(LayoutIds.widgetVideoControl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoControlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one jump target. id always holds the id of the
    // lookup that failed, so the message names the first missing view in check order. For example,
    // if playPause and tvTitle are both absent, only playPause is reported.
    missingId: {
      id = ViewIds.ivMore;
      MiniImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id, because it is the control root
      // itself. A root of any other type throws ClassCastException here.
      ConstraintLayout miniPlayerControlRoot = (ConstraintLayout) rootView;

      id = ViewIds.playPause;
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = ViewIds.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = ViewIds.tvBack;
      MiniImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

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

      id = ViewIds.tvPositionLayout;
      ConstraintLayout tvPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLayout == null) {
        break missingId;
      }

      id = ViewIds.tvSeperator;
      TextView tvSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperator == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      MiniTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetVideoControlBinding((ConstraintLayout) rootView, ivMore,
          miniPlayerControlRoot, playPause, titleLayout, tvBack, tvDuration, tvPosition,
          tvPositionLayout, tvSeperator, tvTitle);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
