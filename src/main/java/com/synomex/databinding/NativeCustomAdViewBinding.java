/*
 * Binds the native_custom_ad_view layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up seven required child views by ID and throws as
 * soon as one is absent. The object holds only view references, each set once in the private
 * constructor, so callers get instances only through inflate or bind.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.synomex.R;

public final class NativeCustomAdViewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adBtn;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ShapeableImageView adImage;

  @NonNull
  public final TextView adTitle;

  /**
   * Looked up last, so it is reported as missing only when every other required view was found.
   */
  @NonNull
  public final FrameLayout optionsView;

  private NativeCustomAdViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button adBtn,
      @NonNull ImageView adClose, @NonNull TextView adDesc, @NonNull ImageView adIcon,
      @NonNull ShapeableImageView adImage, @NonNull TextView adTitle,
      @NonNull FrameLayout optionsView) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adClose = adClose;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adTitle = adTitle;
    this.optionsView = optionsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCustomAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCustomAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout parameters
    // but the returned view is the layout root rather than the parent. The addView call below does
    // the attaching.
    View root = inflater.inflate(R.layout.native_custom_ad_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCustomAdViewBinding bind(@NonNull View rootView) {
    // Holds the ID most recently searched for, so after a break it names the first view in lookup
    // order that was not found.
    int id;
    missingId: {
      id = R.id.ad_btn;
      // A view found under this ID but of another class throws ClassCastException here instead of
      // being reported as missing.
      Button adBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_close;
      ImageView adClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      TextView adDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ShapeableImageView adImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      return new NativeCustomAdViewBinding((ConstraintLayout) rootView, adBtn, adClose, adDesc,
          adIcon, adImage, adTitle, optionsView);
    }
    // Reached only through a break. It turns the numeric ID into its resource name; for example, a
    // missing close image gives a message ending in id/ad_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
