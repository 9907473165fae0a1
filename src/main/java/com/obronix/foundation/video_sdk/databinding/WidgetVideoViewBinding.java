/*
 * Binds the widget_video_view layout so that callers get its TextureView and its FrameLayout root
 * as typed fields. The inflate methods build the tree and delegate to bind. bind resolves the
 * texture view by ID and throws a NullPointerException that names the ID when the view is missing,
 * so a returned binding always holds both views.
 */
package com.obronix.foundation.video_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronix.foundation.video_sdk.R;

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
    // The false flag keeps the inflated root as the return value. The parent only supplies layout
    // params until addView attaches the root, when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so breaking out of this block on a null result lets the code
    // below report exactly which ID was missing.
    missingId: {
      id = R.id.videoTextureView;
      TextureView videoTextureView = (TextureView) ViewBindings.findChildViewById(rootView, R.id.videoTextureView);
      if (videoTextureView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type fails with
      // ClassCastException.
      return new WidgetVideoViewBinding((FrameLayout) rootView, videoTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
