/*
 * Wraps a layout with a ConstraintLayout root and five required children: a Button, three
 * ImageViews and a TextView. Both inflate overloads build the root and pass it to bind. bind
 * resolves the children by ID in a fixed order and calls the private constructor once all are
 * present. A missing child ends the lookups with a NullPointerException carrying its resource
 * name.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;

public final class LayoutScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button screenShotBgDivorce;

  @NonNull
  public final ImageView screenShotIcon;

  @NonNull
  public final ImageView screenShotImage;

  @NonNull
  public final ImageView screenShotImageText;

  @NonNull
  public final TextView screenShotText;

  private LayoutScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button screenShotBgDivorce, @NonNull ImageView screenShotIcon,
      @NonNull ImageView screenShotImage, @NonNull ImageView screenShotImageText,
      @NonNull TextView screenShotText) {
    this.rootView = rootView;
    this.screenShotBgDivorce = screenShotBgDivorce;
    this.screenShotIcon = screenShotIcon;
    this.screenShotImage = screenShotImage;
    this.screenShotImageText = screenShotImageText;
    this.screenShotText = screenShotText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root without attaching it; with attachToParent
    // true, addView attaches it and a null parent makes that call throw.
    View root = inflater.inflate(R.layout.layout_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenshotBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // The lookups run screen_shot_bg_divorce, screen_shot_icon, screen_shot_image,
    // screen_shot_image_text, screen_shot_text; e.g. if screen_shot_icon is absent, id stays at
    // R.id.screen_shot_icon and the three later IDs are not searched.
    missingId: {
      id = R.id.screen_shot_bg_divorce;
      Button screenShotBgDivorce = (Button) ViewBindings.findChildViewById(rootView, id);
      if (screenShotBgDivorce == null) {
        break missingId;
      }

      id = R.id.screen_shot_icon;
      ImageView screenShotIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screenShotIcon == null) {
        break missingId;
      }

      id = R.id.screen_shot_image;
      ImageView screenShotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screenShotImage == null) {
        break missingId;
      }

      id = R.id.screen_shot_image_text;
      // Both screen_shot_image and screen_shot_image_text are cast to ImageView, so a view of
      // another type under either ID throws ClassCastException.
      ImageView screenShotImageText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screenShotImageText == null) {
        break missingId;
      }

      id = R.id.screen_shot_text;
      TextView screenShotText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenShotText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all five children were found.
      return new LayoutScreenshotBinding((ConstraintLayout) rootView, screenShotBgDivorce,
          screenShotIcon, screenShotImage, screenShotImageText, screenShotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
