/*
 * Binds the liveness detection screen's layout, rooted in a ConstraintLayout, into five typed
 * children, among them a CameraX PreviewView and a CircleProgressView. inflate expands the layout
 * detached, optionally attaches it, and passes the root to bind. bind checks each child in order
 * and throws naming the first one missing.
 */
package com.obronix.foundation.liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronix.foundation.liveness.R;

import libx.liveness.core.ui.CircleProgressView;

public final class ActivityLivenessDetectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView detectFailedTip;

  @NonNull
  public final TextView detectGuide;

  @NonNull
  public final CircleProgressView detectProgress;

  /**
   * Only bind calls this, after confirming all five children exist, so none of the fields is ever
   * null.
   */
  private ActivityLivenessDetectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull PreviewView cameraPreview, @NonNull TextView detectFailedTip,
      @NonNull TextView detectGuide, @NonNull CircleProgressView detectProgress) {
    this.rootView = rootView;
    this.back = back;
    this.cameraPreview = cameraPreview;
    this.detectFailedTip = detectFailedTip;
    this.detectGuide = detectGuide;
    this.detectProgress = detectProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivenessDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached hierarchy; the caller places getRoot() itself, typically as the
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivenessDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is always the layout root; attaching with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_liveness_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivenessDetectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The snake_case resource ids map to camelCase fields, e.g. camera_preview to cameraPreview.
    // The first null lookup ends the block with id still naming it.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      // The cast assumes camera_preview is declared as a PreviewView; any other class there throws
      // ClassCastException instead of the missing-view error.
      PreviewView cameraPreview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.detect_failed_tip;
      TextView detectFailedTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detectFailedTip == null) {
        break missingId;
      }

      id = R.id.detect_guide;
      TextView detectGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detectGuide == null) {
        break missingId;
      }

      id = R.id.detect_progress;
      // detect_progress must be a CircleProgressView from the liveness core library, so this
      // binding depends on that class being present at runtime.
      CircleProgressView detectProgress = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (detectProgress == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the final step, so a different root type fails
      // only after all five children were found.
      return new ActivityLivenessDetectionBinding((ConstraintLayout) rootView, back, cameraPreview,
          detectFailedTip, detectGuide, detectProgress);
    }
    // For example, a layout without detect_guide leaves id at R.id.detect_guide, and the message
    // ends with id/detect_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
