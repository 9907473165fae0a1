/*
 * Binds a control layout whose root is a ConstraintLayout, and holds references to its children:
 * text views, image views, an ImageButton, a Group, nested ConstraintLayouts, a time bar and a
 * ComposeView. Both inflate methods inflate the layout and hand its root to bind, and bind can
 * also be called directly on an existing view. In every case bind resolves all sixteen child IDs
 * before the private constructor runs, so a returned binding never has a null field. A single
 * absent ID aborts the bind with an exception that names it.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;
import com.synomex.common.widget.player.MiniDelegateTimeBar;
import com.synomex.ViewIds;
import com.synomex.Layout;

public final class WidgetVideoPlayerControllerMiniBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; miniPlayerControlRoot is the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniTextView exoDuration;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references; it is still a required lookup, so bind fails if the layout omits it.
   */
  @NonNull
  public final Group exoGroup;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final MiniTextView exoPosition;

  @NonNull
  public final ConstraintLayout exoPositionLayout;

  @NonNull
  public final MiniDelegateTimeBar exoProgress;

  @NonNull
  public final TextView exoSeperator;

  @NonNull
  public final ConstraintLayout exoTitleLayout;

  @NonNull
  public final MiniImageView ivCamera;

  @NonNull
  public final MiniImageView ivMore;

  /**
   * Same object as rootView, kept as a public field.
   */
  @NonNull
  public final ConstraintLayout miniPlayerControlRoot;

  @NonNull
  public final MiniImageView tvBack;

  @NonNull
  public final MiniTextView tvTitle;

  @NonNull
  public final MiniTextView tvVideoDesc;

  /**
   * Holds a ComposeView; bind only confirms that it exists and sets no content on it.
   */
  @NonNull
  public final ComposeView tvVideoList;

  @NonNull
  public final MiniTextView tvVideoTitle;

  @NonNull
  public final ConstraintLayout videoDetailLayout;

  private WidgetVideoPlayerControllerMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiniTextView exoDuration, @NonNull Group exoGroup,
      @NonNull ImageButton exoPlayPause, @NonNull MiniTextView exoPosition,
      @NonNull ConstraintLayout exoPositionLayout, @NonNull MiniDelegateTimeBar exoProgress,
      @NonNull TextView exoSeperator, @NonNull ConstraintLayout exoTitleLayout,
      @NonNull MiniImageView ivCamera, @NonNull MiniImageView ivMore,
      @NonNull ConstraintLayout miniPlayerControlRoot, @NonNull MiniImageView tvBack,
      @NonNull MiniTextView tvTitle, @NonNull MiniTextView tvVideoDesc,
      @NonNull ComposeView tvVideoList, @NonNull MiniTextView tvVideoTitle,
      @NonNull ConstraintLayout videoDetailLayout) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoGroup = exoGroup;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoPositionLayout = exoPositionLayout;
    this.exoProgress = exoProgress;
    this.exoSeperator = exoSeperator;
    this.exoTitleLayout = exoTitleLayout;
    this.ivCamera = ivCamera;
    this.ivMore = ivMore;
    this.miniPlayerControlRoot = miniPlayerControlRoot;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoList = tvVideoList;
    this.tvVideoTitle = tvVideoTitle;
    this.videoDetailLayout = videoDetailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoPlayerControllerMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no layout params until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoPlayerControllerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(Layout.widget_video_player_controller_mini, parent, false);
    // A true attachToParent requires a non-null parent, because the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoPlayerControllerMiniBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; the last looked-up ID is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several IDs absent the first in this sequence is
      // reported: missing both exo_progress and tv_title gives exo_progress.
      id = ViewIds.exo_duration;
      MiniTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = ViewIds.exo_group;
      Group exoGroup = ViewBindings.findChildViewById(rootView, id);
      if (exoGroup == null) {
        break missingId;
      }

      id = ViewIds.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = ViewIds.exo_position;
      MiniTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = ViewIds.exo_position_layout;
      ConstraintLayout exoPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoPositionLayout == null) {
        break missingId;
      }

      id = ViewIds.exo_progress;
      MiniDelegateTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = ViewIds.exo_seperator;
      TextView exoSeperator = ViewBindings.findChildViewById(rootView, id);
      if (exoSeperator == null) {
        break missingId;
      }

      id = ViewIds.exo_title_layout;
      ConstraintLayout exoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoTitleLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_camera;
      MiniImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = ViewIds.iv_more;
      MiniImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // This cast sits between lookups but needs no ID, so id is not updated; if rootView is not a
      // ConstraintLayout, a ClassCastException is thrown here before tv_back and the later IDs are
      // checked.
      ConstraintLayout miniPlayerControlRoot = (ConstraintLayout) rootView;

      id = ViewIds.tv_back;
      MiniImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      MiniTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_video_desc;
      MiniTextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_video_list;
      ComposeView tvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoList == null) {
        break missingId;
      }

      id = ViewIds.tv_video_title;
      MiniTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = ViewIds.video_detail_layout;
      ConstraintLayout videoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, and this is the only return path; the
      // rootView argument and miniPlayerControlRoot come from the same cast view.
      return new WidgetVideoPlayerControllerMiniBinding((ConstraintLayout) rootView, exoDuration,
          exoGroup, exoPlayPause, exoPosition, exoPositionLayout, exoProgress, exoSeperator,
          exoTitleLayout, ivCamera, ivMore, miniPlayerControlRoot, tvBack, tvTitle, tvVideoDesc,
          tvVideoList, tvVideoTitle, videoDetailLayout);
    }
    // Runs only after a break, with id holding the ID whose lookup failed; getResourceName
    // resolves it to its full resource name, and an ID with no resource entry would raise
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
