/*
 * Binds dialog_episode_details: a FrameLayout root holding an expand image, a RecyclerView of
 * episodes, three MiniTextViews and a LinearLayoutCompat with ID video_title. bind looks up the
 * six children in a fixed order, stops at the first absent one and throws an exception naming its
 * ID; otherwise it builds the binding with every field non-null. The inflate overloads create the
 * tree and delegate to bind.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class DialogEpisodeDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MiniImageView ivExpand;

  @NonNull
  public final RecyclerView rvEpisodeDetails;

  @NonNull
  public final MiniTextView tvEpisodeDesc;

  @NonNull
  public final MiniTextView tvVideoTitle;

  @NonNull
  public final MiniTextView videoEpisodeCount;

  @NonNull
  public final LinearLayoutCompat videoTitle;

  private DialogEpisodeDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MiniImageView ivExpand, @NonNull RecyclerView rvEpisodeDetails,
      @NonNull MiniTextView tvEpisodeDesc, @NonNull MiniTextView tvVideoTitle,
      @NonNull MiniTextView videoEpisodeCount, @NonNull LinearLayoutCompat videoTitle) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.rvEpisodeDetails = rvEpisodeDetails;
    this.tvEpisodeDesc = tvEpisodeDesc;
    this.tvVideoTitle = tvVideoTitle;
    this.videoEpisodeCount = videoEpisodeCount;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root rather than parent; when attachToParent
    // is true parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_episode_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpisodeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs: any break skips the constructor call and falls
    // through to the throw with id at the failed lookup.
    missingId: {
      id = R.id.iv_expand;
      MiniImageView ivExpand = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_episode_details;
      // The RecyclerView is only found here; its adapter and layout manager are left for callers
      // to set.
      RecyclerView rvEpisodeDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodeDetails == null) {
        break missingId;
      }

      id = R.id.tv_episode_desc;
      MiniTextView tvEpisodeDesc = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      MiniTextView tvVideoTitle = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_episode_count;
      MiniTextView videoEpisodeCount = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoEpisodeCount == null) {
        break missingId;
      }

      id = R.id.video_title;
      // Looked up last, so if video_title and iv_expand are both missing the exception names
      // iv_expand, the first in order.
      LinearLayoutCompat videoTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Argument order here follows the constructor's parameters; swapping two MiniTextView
      // arguments would compile but bind the wrong views.
      return new DialogEpisodeDetailsBinding((FrameLayout) rootView, ivExpand, rvEpisodeDetails,
          tvEpisodeDesc, tvVideoTitle, videoEpisodeCount, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
