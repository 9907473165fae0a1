/*
 * Binds the float layout's views into typed fields. inflate expands the layout resource and hands
 * the root to bind, which looks up the one required child and throws if it is absent. The root
 * itself doubles as roomView, so the view given to bind must be a ConstraintLayout.
 */
package com.obronix.foundation.av.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronix.foundation.av.R;

public final class CylaRaFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout roomView;

  @NonNull
  public final ComposeView roomWindow;

  private CylaRaFloatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roomView, @NonNull ComposeView roomWindow) {
    this.rootView = rootView;
    this.roomView = roomView;
    this.roomWindow = roomWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CylaRaFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; nothing is added to any hierarchy until the caller does so with
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CylaRaFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always sees the layout's own root rather
    // than the parent. parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.audio_room_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CylaRaFloatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // roomView is the root cast, not a looked-up child, so a root of another type fails here
      // with ClassCastException before any lookup.
      ConstraintLayout roomView = (ConstraintLayout) rootView;

      id = R.id.roomWindow;
      ComposeView roomWindow = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (roomWindow == null) {
        break missingId;
      }

      return new CylaRaFloatLayoutBinding((ConstraintLayout) rootView, roomView, roomWindow);
    }
    // Reached only after a lookup returned null, and id still holds that lookup's id.
    // getResourceName turns it into a package:id/roomWindow style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
