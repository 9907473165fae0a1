/*
 * Holds typed references to the views of the fragment_video_detail layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by id in a fixed order, casts it to its declared type and
 * passes all of them to the private constructor. bind throws a NullPointerException naming the
 * first id it cannot find, so a binding it returns has every field set. The root must be a
 * ConstraintLayout, and it also serves as videoDetail.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniImageView backButton;

  @NonNull
  public final ComposeView composePickFuncView;

  @NonNull
  public final ComposeView lockComposeView;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final FrameLayout lockPayLayoutMask;

  @NonNull
  public final ComposeView pauseMask;

  @NonNull
  public final ConstraintLayout pickFuncLayout;

  @NonNull
  public final ComposeView userActiveArea;

  /**
   * Same object as the root view: bind casts the root into this field rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout videoDetail;

  @NonNull
  public final FrameLayout videoViewLayout;

  /**
   * Private, so instances come only from bind after every view has been found; all fields are
   * final and keep these references for the binding's lifetime.
   */
  private FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiniImageView backButton, @NonNull ComposeView composePickFuncView,
      @NonNull ComposeView lockComposeView, @NonNull ConstraintLayout lockLayout,
      @NonNull FrameLayout lockPayLayoutMask, @NonNull ComposeView pauseMask,
      @NonNull ConstraintLayout pickFuncLayout, @NonNull ComposeView userActiveArea,
      @NonNull ConstraintLayout videoDetail, @NonNull FrameLayout videoViewLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.composePickFuncView = composePickFuncView;
    this.lockComposeView = lockComposeView;
    this.lockLayout = lockLayout;
    this.lockPayLayoutMask = lockPayLayoutMask;
    this.pauseMask = pauseMask;
    this.pickFuncLayout = pickFuncLayout;
    this.userActiveArea = userActiveArea;
    this.videoDetail = videoDetail;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // id always holds the last id tried. If backButton is found but composePickFuncView is not,
    // the break leaves id at R.id.composePickFuncView, so the message names that view and the
    // later views are never looked up.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches beneath rootView. The cast throws ClassCastException if the
      // view with this id has a different type.
      MiniImageView backButton = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.composePickFuncView;
      ComposeView composePickFuncView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composePickFuncView == null) {
        break missingId;
      }

      id = R.id.lock_compose_view;
      ComposeView lockComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (lockComposeView == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      ConstraintLayout lockLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.lockPayLayoutMask;
      FrameLayout lockPayLayoutMask = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockPayLayoutMask == null) {
        break missingId;
      }

      id = R.id.pauseMask;
      ComposeView pauseMask = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (pauseMask == null) {
        break missingId;
      }

      id = R.id.pickFuncLayout;
      ConstraintLayout pickFuncLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickFuncLayout == null) {
        break missingId;
      }

      id = R.id.user_active_area;
      ComposeView userActiveArea = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (userActiveArea == null) {
        break missingId;
      }

      // findChildViewById only looks at descendants, so the root is taken directly instead; this
      // cast fails if the root is not a ConstraintLayout.
      ConstraintLayout videoDetail = (ConstraintLayout) rootView;

      id = R.id.videoViewLayout;
      FrameLayout videoViewLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      return new FragmentVideoDetailBinding((ConstraintLayout) rootView, backButton,
          composePickFuncView, lockComposeView, lockLayout, lockPayLayoutMask, pauseMask,
          pickFuncLayout, userActiveArea, videoDetail, videoViewLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
