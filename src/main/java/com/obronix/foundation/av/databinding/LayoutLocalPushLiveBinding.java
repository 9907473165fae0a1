/*
 * Binds the smaller live-push layout, rooted in a RelativeLayout, into six typed child fields.
 * inflate expands the resource detached and forwards the root to bind. bind resolves each child in
 * a fixed order and either builds the binding or throws naming the first missing id.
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

public final class LayoutLocalPushLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentLive;

  @NonNull
  public final TextView titleLive;

  @NonNull
  public final TextView tvContinue;

  /**
   * Reachable only through bind, which passes a constructor argument only after checking it is
   * non-null.
   */
  private LayoutLocalPushLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView bookCover,
      @NonNull LinearLayout contentContainer, @NonNull TextView contentLive,
      @NonNull TextView titleLive, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.bookCover = bookCover;
    this.contentContainer = contentContainer;
    this.contentLive = contentLive;
    this.titleLive = titleLive;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalPushLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching happens separately below, so a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_local_push_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalPushLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and leaves id set to that view's id. With six
    // checks, a layout lacking only titleLive stops at the fifth and never looks for tvContinue.
    missingId: {
      id = R.id.avatarContainer;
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
      // The lookup searches beneath rootView, so a contentContainer that is the root itself would
      // not be found and would count as missing.
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLive;
      TextView contentLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentLive == null) {
        break missingId;
      }

      id = R.id.titleLive;
      TextView titleLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLive == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens last, after every child is found, so a wrong
      // root type surfaces as ClassCastException only here.
      return new LayoutLocalPushLiveBinding((RelativeLayout) rootView, avatarContainer, bookCover,
          contentContainer, contentLive, titleLive, tvContinue);
    }
    // Turns the remembered numeric id into its resource name, so the message reads like "Missing
    // required view with ID: <package>:id/tvContinue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
