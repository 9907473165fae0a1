/*
 * Holds typed references to the root constraint layout and five child views of the record layout:
 * the capture button, flash and switch buttons, camera view and timer text. An instance is created
 * either by inflating the layout or by binding a view that is already inflated. Both inflate
 * overloads end in bind, which looks up each child by ID and stops at the first one it cannot
 * find.
 */
package com.welrira.picture_select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.otaliastudios.cameraview.CameraView;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutImageSelectorRecordBinding implements ViewBinding {
  @NonNull
  private final CompatConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnCapture;

  @NonNull
  public final CompatImageView cameraFlashBtn;

  @NonNull
  public final CompatImageView cameraSwitchBtn;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CompatTextView timerTv;

  private LayoutImageSelectorRecordBinding(@NonNull CompatConstraintLayout rootView,
      @NonNull CompatTextView btnCapture, @NonNull CompatImageView cameraFlashBtn,
      @NonNull CompatImageView cameraSwitchBtn, @NonNull CameraView cameraView,
      @NonNull CompatTextView timerTv) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.cameraFlashBtn = cameraFlashBtn;
    this.cameraSwitchBtn = cameraSwitchBtn;
    this.cameraView = cameraView;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public CompatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and the root is added by hand afterwards, so bind
    // sees the same view either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutImageSelectorRecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectorRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID that
    // failed. Lookups run in field order, so if both cameraView and timerTv are absent, only
    // cameraView is reported.
    missingId: {
      id = ViewIds.btnCapture;
      CompatTextView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = ViewIds.cameraFlashBtn;
      CompatImageView cameraFlashBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashBtn == null) {
        break missingId;
      }

      id = ViewIds.cameraSwitchBtn;
      CompatImageView cameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchBtn == null) {
        break missingId;
      }

      id = ViewIds.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = ViewIds.timerTv;
      CompatTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CompatConstraintLayout; any other root type
      // throws ClassCastException.
      return new LayoutImageSelectorRecordBinding((CompatConstraintLayout) rootView, btnCapture,
          cameraFlashBtn, cameraSwitchBtn, cameraView, timerTv);
    }
    // The numeric ID is turned back into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
