/*
 * Binds the larger live-push layout into typed fields, with a LinearLayout root and eleven
 * required children. inflate expands the resource detached, optionally adds it to a parent, and
 * passes the root to bind. bind looks each child up in a fixed order and either returns a fully
 * populated binding or throws naming the first id it could not find.
 */
package com.obronix.foundation.av.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronix.foundation.av.R;

public final class LayoutLocalPushBigLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentLive;

  @NonNull
  public final ImageView icFire;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final TextView titleLive;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvUser;

  /**
   * Private so instances only come from bind, which guarantees every argument was found and
   * non-null.
   */
  private LayoutLocalPushBigLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView bookCover,
      @NonNull LinearLayout contentContainer, @NonNull TextView contentLive,
      @NonNull ImageView icFire, @NonNull ImageView icUser, @NonNull TextView titleLive,
      @NonNull RelativeLayout topContainer, @NonNull TextView tvContinue, @NonNull TextView tvFire,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.bookCover = bookCover;
    this.contentContainer = contentContainer;
    this.contentLive = contentLive;
    this.icFire = icFire;
    this.icUser = icUser;
    this.titleLive = titleLive;
    this.topContainer = topContainer;
    this.tvContinue = tvContinue;
    this.tvFire = tvFire;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalPushBigLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has no layout params
    // from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalPushBigLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned root equal to the inflated
    // layout root in both cases; with attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_local_push_big_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalPushBigLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if avatarContainer and
    // bookCover exist but contentContainer does not, id is left at R.id.contentContainer and the
    // later nine lookups never run.
    missingId: {
      id = R.id.avatarContainer;
      // findChildViewById searches the views below rootView, not rootView itself, and the cast
      // assumes the found view has the layout's declared type.
      FrameLayout avatarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.bookCover;
      ImageView bookCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLive;
      TextView contentLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentLive == null) {
        break missingId;
      }

      id = R.id.icFire;
      ImageView icFire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icFire == null) {
        break missingId;
      }

      id = R.id.icUser;
      ImageView icUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.titleLive;
      TextView titleLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLive == null) {
        break missingId;
      }

      // topContainer is a RelativeLayout in this layout; a view of another class under this id
      // would throw ClassCastException here rather than reach the missing-view path.
      id = R.id.topContainer;
      RelativeLayout topContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvFire;
      TextView tvFire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed, so a root of the
      // wrong type is reported only once every child was found.
      return new LayoutLocalPushBigLiveBinding((LinearLayout) rootView, avatarContainer, bookCover,
          contentContainer, contentLive, icFire, icUser, titleLive, topContainer, tvContinue,
          tvFire, tvUser);
    }
    // id is the one left by the failing lookup, so the exception names exactly that view, e.g. an
    // absent tvFire gives a message ending in id/tvFire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
