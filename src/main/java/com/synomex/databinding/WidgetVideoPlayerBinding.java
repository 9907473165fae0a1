/*
 * Wraps an inflated video player layout whose root is a FrameLayout, and keeps direct references
 * to the child views it needs: FrameLayouts, an ImageView, a ProgressBar, an
 * AspectRatioFrameLayout, a control view, a text view, a plain View, a SubtitleView and a time
 * bar. Callers can get an instance from either inflate method or by passing an already inflated
 * view to bind. Every route ends in bind, which looks up each required child by ID before the
 * private constructor runs, so every public field of a returned binding is non-null. If the layout
 * lacks any of these IDs, bind throws instead of returning a partial binding.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.base.widget.dialog.MiniTextView;
import com.synomex.common.widget.player.MiniImmersiveTimeBar;
import com.synomex.common.widget.player.MiniPlayerControlView;
import com.synomex.ViewIds;
import com.synomex.Layout;

public final class WidgetVideoPlayerBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to FrameLayout; getRoot returns it, and playerViewRoot
   * refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final ProgressBar exoBuffering;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final MiniPlayerControlView exoController;

  @NonNull
  public final MiniTextView exoErrorMessage;

  @NonNull
  public final FrameLayout exoOverlay;

  /**
   * Typed as plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final MiniImmersiveTimeBar immersiveTimeBar;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final FrameLayout playerViewRoot;

  private WidgetVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exoAdOverlay, @NonNull ImageView exoArtwork,
      @NonNull ProgressBar exoBuffering, @NonNull AspectRatioFrameLayout exoContentFrame,
      @NonNull MiniPlayerControlView exoController, @NonNull MiniTextView exoErrorMessage,
      @NonNull FrameLayout exoOverlay, @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles,
      @NonNull MiniImmersiveTimeBar immersiveTimeBar, @NonNull FrameLayout playerViewRoot) {
    this.rootView = rootView;
    this.exoAdOverlay = exoAdOverlay;
    this.exoArtwork = exoArtwork;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoController = exoController;
    this.exoErrorMessage = exoErrorMessage;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.immersiveTimeBar = immersiveTimeBar;
    this.playerViewRoot = playerViewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no layout params until the view is
    // added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than parent, which
    // bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(Layout.widget_video_player, parent, false);
    // A true attachToParent requires a non-null parent, because the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoPlayerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; the last looked-up ID is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several IDs are absent the first one in this
      // sequence is reported: a layout missing both exo_artwork and exo_subtitles reports
      // exo_artwork.
      id = ViewIds.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = ViewIds.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = ViewIds.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = ViewIds.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = ViewIds.exo_controller;
      MiniPlayerControlView exoController = ViewBindings.findChildViewById(rootView, id);
      if (exoController == null) {
        break missingId;
      }

      id = ViewIds.exo_error_message;
      MiniTextView exoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      id = ViewIds.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = ViewIds.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = ViewIds.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = ViewIds.immersive_time_bar;
      MiniImmersiveTimeBar immersiveTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (immersiveTimeBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID, so a root that is not a FrameLayout fails
      // here with ClassCastException instead of the missing-view exception.
      FrameLayout playerViewRoot = (FrameLayout) rootView;
      return new WidgetVideoPlayerBinding((FrameLayout) rootView, exoAdOverlay, exoArtwork,
          exoBuffering, exoContentFrame, exoController, exoErrorMessage, exoOverlay, exoShutter,
          exoSubtitles, immersiveTimeBar, playerViewRoot);
    }
    // This is reached only through a break, so id holds the ID whose lookup returned null;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
