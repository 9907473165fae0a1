/*
 * Binds dialog_common_single_btn: a FrameLayout root with two MiniTextViews, confirm and tv_title.
 * bind resolves both by ID and only then builds the binding; inflate creates the tree and
 * delegates to bind.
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
import com.synomex.base.widget.dialog.MiniTextView;

public final class DialogCommonSingleBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MiniTextView confirm;

  @NonNull
  public final MiniTextView tvTitle;

  private DialogCommonSingleBtnBinding(@NonNull FrameLayout rootView,
      @NonNull MiniTextView confirm, @NonNull MiniTextView tvTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not parent, reaches bind; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_single_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSingleBtnBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup, so a missing tv_title yields a message naming
    // tv_title even though confirm was found.
    missingId: {
      id = R.id.confirm;
      MiniTextView confirm = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MiniTextView tvTitle = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast.
      return new DialogCommonSingleBtnBinding((FrameLayout) rootView, confirm, tvTitle);
    }
    // getResourceName converts the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
