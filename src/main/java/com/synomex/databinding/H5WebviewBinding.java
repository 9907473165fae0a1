/*
 * Wraps the h5_webview layout: inflate builds it and bind resolves three required children by id,
 * and the constructor stores them with the root. container is cast to FrameLayout, while the other
 * two are kept as plain views, so only their presence is checked. A missing id makes bind throw a
 * NullPointerException naming it, so a returned binding never has a null field.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;

public final class H5WebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View navigationBarView;

  @NonNull
  public final View viewOverlay;

  private H5WebviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull View navigationBarView, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.container = container;
    this.navigationBarView = navigationBarView;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only on request, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.h5_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5WebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // If container exists but navigation_bar_view does not, id is left at R.id.navigation_bar_view
    // and view_overlay is never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navigation_bar_view;
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new H5WebviewBinding((ConstraintLayout) rootView, container, navigationBarView,
          viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
