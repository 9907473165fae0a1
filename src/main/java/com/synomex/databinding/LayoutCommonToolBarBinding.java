/*
 * Wraps a toolbar-style layout with a RelativeLayout root that holds a MiniImageView and a
 * MiniTextView. Both inflate overloads build the root and pass it to bind, which resolves the two
 * children by ID before creating the binding through the private constructor. If either child is
 * missing, bind throws a NullPointerException carrying that child's resource name.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class LayoutCommonToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiniImageView ivBack;

  @NonNull
  public final MiniTextView tvTitle;

  private LayoutCommonToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull MiniImageView ivBack, @NonNull MiniTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout parameters on the root; attaching is done
    // by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToolBarBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // iv_back is looked up before tv_title; if both are missing, only iv_back is named, because
    // the first failed lookup breaks out with id still set to it.
    missingId: {
      id = R.id.iv_back;
      MiniImageView ivBack = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MiniTextView tvTitle = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout and the children must match their cast types, or a
      // ClassCastException is thrown.
      return new LayoutCommonToolBarBinding((RelativeLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
