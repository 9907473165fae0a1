/*
 * Binds the main video player layout. inflate builds the views, and bind finds the single required
 * TextureView by id and pairs it with the FrameLayout root. If the texture view is absent, bind
 * throws, so every returned binding carries a non-null videoTextureView.
 */
package com.obronix.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * 视频播放器主布局
 *
 * 包含视频纹理视图
 */
public final class WidgetVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView videoTextureView;

  private WidgetVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add happens after inflation, so the inflater still derives layout params from parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.widgetVideoView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoViewBinding bind(@NonNull View rootView) {
    int id = ViewIds.videoTextureView;
    // A null result means no child of the root has this id, which leads to the exception below.
    TextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
    if (videoTextureView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new WidgetVideoViewBinding((FrameLayout) rootView, videoTextureView);
  }
}
