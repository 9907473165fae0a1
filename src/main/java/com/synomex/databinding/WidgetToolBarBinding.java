/*
 * Binds the widget_tool_bar layout, rooted in a ConstraintLayout, to a back image, two more
 * images, a title text and the root again as idToolbarLayout. inflate creates the tree and hands
 * the root to bind. bind finds four children by ID and throws naming the first absent one. Every
 * field is fixed once the private constructor runs.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class WidgetToolBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniImageView back;

  /**
   * Same object as the root: bind casts rootView rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout idToolbarLayout;

  @NonNull
  public final MiniImageView other;

  @NonNull
  public final MiniImageView otherLeft;

  @NonNull
  public final MiniTextView tvToolbarTitle;

  private WidgetToolBarBinding(@NonNull ConstraintLayout rootView, @NonNull MiniImageView back,
      @NonNull ConstraintLayout idToolbarLayout, @NonNull MiniImageView other,
      @NonNull MiniImageView otherLeft, @NonNull MiniTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.idToolbarLayout = idToolbarLayout;
    this.other = other;
    this.otherLeft = otherLeft;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout root is returned. A true flag attaches it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolBarBinding bind(@NonNull View rootView) {
    // Names the lookup in progress, so the exception below can report which child ID was not
    // found.
    int id;
    missingId: {
      id = R.id.back;
      MiniImageView back = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Not searched by ID, so it never triggers the missing-ID path. id keeps the value for back,
      // which was already found, and is overwritten before the next check.
      ConstraintLayout idToolbarLayout = (ConstraintLayout) rootView;

      id = R.id.other;
      MiniImageView other = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_left;
      MiniImageView otherLeft = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherLeft == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      MiniTextView tvToolbarTitle = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new WidgetToolBarBinding((ConstraintLayout) rootView, back, idToolbarLayout, other,
          otherLeft, tvToolbarTitle);
    }
    // Only a break reaches here, always right after id was set to the lookup that failed, such as
    // other_left when only that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
