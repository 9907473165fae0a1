/*
 * Binds the item_episode_details layout, whose FrameLayout root holds a lock image and an episode
 * number text. bind looks the two children up by id and also exposes the root a second time as
 * tvEpisodeFramalayout. inflate builds the layout, attaches it only on request, and then delegates
 * to bind. A missing child makes bind throw a NullPointerException naming its id.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class ItemEpisodeDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MiniImageView ivLock;

  /**
   * Same object as the root; bind fills it by casting the root view, not by an id lookup.
   */
  @NonNull
  public final FrameLayout tvEpisodeFramalayout;

  @NonNull
  public final MiniTextView tvEpisodeNumber;

  private ItemEpisodeDetailsBinding(@NonNull FrameLayout rootView, @NonNull MiniImageView ivLock,
      @NonNull FrameLayout tvEpisodeFramalayout, @NonNull MiniTextView tvEpisodeNumber) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvEpisodeFramalayout = tvEpisodeFramalayout;
    this.tvEpisodeNumber = tvEpisodeNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step guarded by
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_episode_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // When iv_lock is missing, id is still R.id.iv_lock at the break, so tvEpisodeNumber is never
    // looked up.
    missingId: {
      id = R.id.iv_lock;
      MiniImageView ivLock = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; this happens before
      // tvEpisodeNumber is checked.
      FrameLayout tvEpisodeFramalayout = (FrameLayout) rootView;

      id = R.id.tvEpisodeNumber;
      MiniTextView tvEpisodeNumber = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNumber == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as tvEpisodeFramalayout.
      return new ItemEpisodeDetailsBinding((FrameLayout) rootView, ivLock, tvEpisodeFramalayout,
          tvEpisodeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
