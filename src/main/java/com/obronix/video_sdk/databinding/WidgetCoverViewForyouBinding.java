/*
 * Binds the widgetCoverViewForyou layout: a FrameLayout root holding an ImageView under the
 * ivCover id, the same id that WidgetCoverViewBinding looks up. Either inflate overload creates
 * the tree and hands it to bind. bind returns the binding once the image is found, or throws a
 * NullPointerException naming the absent resource.
 */
package com.obronix.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class WidgetCoverViewForyouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  private WidgetCoverViewForyouBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCoverViewForyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container-generated layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCoverViewForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.widgetCoverViewForyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCoverViewForyouBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ViewIds.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; any other root type
      // throws ClassCastException here.
      return new WidgetCoverViewForyouBinding((FrameLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
