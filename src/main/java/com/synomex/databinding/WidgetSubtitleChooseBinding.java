/*
 * Binds the widget_subtitle_choose layout, rooted in a LinearLayoutCompat, to an arrow image and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds both children by
 * ID, arrow first, and throws naming the first one missing; a returned binding always holds both.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;

public final class WidgetSubtitleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MiniImageView ivArrow;

  @NonNull
  public final RecyclerView rvSubtitle;

  private WidgetSubtitleChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MiniImageView ivArrow, @NonNull RecyclerView rvSubtitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvSubtitle = rvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubtitleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSubtitleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters while returning the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.widget_subtitle_choose, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSubtitleChooseBinding bind(@NonNull View rootView) {
    // Holds whichever ID was looked up last. With both views absent, the message names iv_arrow,
    // because its lookup runs and breaks first.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // A view found under this ID but of another class throws ClassCastException rather than
      // being reported as missing.
      MiniImageView ivArrow = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_subtitle;
      RecyclerView rvSubtitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubtitle == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if the view is not a LinearLayoutCompat.
      return new WidgetSubtitleChooseBinding((LinearLayoutCompat) rootView, ivArrow, rvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
