/*
 * Binds activity_video_detail, whose InterceptConstraintLayout root holds two ComposeViews, a
 * debug FrameLayout, an included error-status layout and a ViewPager2. bind resolves the five
 * children in a fixed order and returns a binding in which vpVideoDetailsContainer and the root
 * are the same view; inflate only creates the tree and delegates to bind.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.synomex.R;
import com.synomex.feature.video.ui.main.widget.InterceptConstraintLayout;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final InterceptConstraintLayout rootView;

  @NonNull
  public final ComposeView composeRecommendHostView;

  @NonNull
  public final ComposeView composeWindow;

  @NonNull
  public final FrameLayout debugTool;

  @NonNull
  public final ErrorStatusViewBinding errorStatusView;

  @NonNull
  public final ViewPager2 vpVideoDetails;

  @NonNull
  public final InterceptConstraintLayout vpVideoDetailsContainer;

  private ActivityVideoDetailBinding(@NonNull InterceptConstraintLayout rootView,
      @NonNull ComposeView composeRecommendHostView, @NonNull ComposeView composeWindow,
      @NonNull FrameLayout debugTool, @NonNull ErrorStatusViewBinding errorStatusView,
      @NonNull ViewPager2 vpVideoDetails,
      @NonNull InterceptConstraintLayout vpVideoDetailsContainer) {
    this.rootView = rootView;
    this.composeRecommendHostView = composeRecommendHostView;
    this.composeWindow = composeWindow;
    this.debugTool = debugTool;
    this.errorStatusView = errorStatusView;
    this.vpVideoDetails = vpVideoDetails;
    this.vpVideoDetailsContainer = vpVideoDetailsContainer;
  }

  @Override
  @NonNull
  public InterceptConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind expects; attaching, when
    // requested, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order and stop at the first null, so with both compose_window and
    // vp_video_details absent the exception reports compose_window.
    missingId: {
      id = R.id.compose_recommend_host_view;
      // findChildViewById searches only below rootView, and the cast throws ClassCastException if
      // the view with this ID is of another type.
      ComposeView composeRecommendHostView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeRecommendHostView == null) {
        break missingId;
      }

      id = R.id.compose_window;
      ComposeView composeWindow = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeWindow == null) {
        break missingId;
      }

      id = R.id.debug_tool;
      FrameLayout debugTool = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (debugTool == null) {
        break missingId;
      }

      id = R.id.error_status_view;
      View errorStatusView = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusView == null) {
        break missingId;
      }
      // The included error-status layout gets its own binding built from the found view; any
      // exception from that nested bind propagates unchanged, since it is outside the missing-ID
      // path.
      ErrorStatusViewBinding binding_errorStatusView = ErrorStatusViewBinding.bind(errorStatusView);

      id = R.id.vp_video_details;
      ViewPager2 vpVideoDetails = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpVideoDetails == null) {
        break missingId;
      }

      // The container is not looked up: it is the root itself, which is why no missing-ID check
      // guards it.
      InterceptConstraintLayout vpVideoDetailsContainer = (InterceptConstraintLayout) rootView;

      return new ActivityVideoDetailBinding((InterceptConstraintLayout) rootView,
          composeRecommendHostView, composeWindow, debugTool, binding_errorStatusView,
          vpVideoDetails, vpVideoDetailsContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing debug
    // tool yields a message ending in id/debug_tool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
