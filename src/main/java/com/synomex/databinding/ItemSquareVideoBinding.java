/*
 * Binds the item_square_video layout. inflate creates the tree, and bind finds six children by ID
 * and passes them, with the ConstraintLayout root, to the private constructor. bind throws on the
 * first missing ID and names it, so every field of a returned binding is set.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class ItemSquareVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat idBottom;

  @NonNull
  public final MiniImageView ivBackground;

  @NonNull
  public final LinearLayoutCompat llReadTag;

  @NonNull
  public final MiniTextView tvDesc;

  @NonNull
  public final MiniTextView tvTagTips;

  @NonNull
  public final MiniTextView tvTitle;

  private ItemSquareVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat idBottom, @NonNull MiniImageView ivBackground,
      @NonNull LinearLayoutCompat llReadTag, @NonNull MiniTextView tvDesc,
      @NonNull MiniTextView tvTagTips, @NonNull MiniTextView tvTitle) {
    this.rootView = rootView;
    this.idBottom = idBottom;
    this.ivBackground = ivBackground;
    this.llReadTag = llReadTag;
    this.tvDesc = tvDesc;
    this.tvTagTips = tvTagTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout parameters on the item's XML root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation. The root is attached
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_square_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and id always holds the ID being searched, so the first absent
    // view is the one named in the exception.
    missingId: {
      id = R.id.id_bottom;
      LinearLayoutCompat idBottom = ViewBindings.findChildViewById(rootView, id);
      if (idBottom == null) {
        break missingId;
      }

      id = R.id.iv_background;
      MiniImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_read_tag;
      LinearLayoutCompat llReadTag = ViewBindings.findChildViewById(rootView, id);
      if (llReadTag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MiniTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag_tips;
      MiniTextView tvTagTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MiniTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new ItemSquareVideoBinding((ConstraintLayout) rootView, idBottom, ivBackground,
          llReadTag, tvDesc, tvTagTips, tvTitle);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
