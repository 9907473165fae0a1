/*
 * Gives typed access to the error_status_view layout: a retry MiniTextView and a title
 * MiniTextView inside a FrameLayout root. Callers either inflate it or pass an existing view to
 * bind. bind requires both children and throws, naming the first id it could not find.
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

public final class ErrorStatusViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MiniTextView retry;

  @NonNull
  public final MiniTextView tvTitle;

  private ErrorStatusViewBinding(@NonNull FrameLayout rootView, @NonNull MiniTextView retry,
      @NonNull MiniTextView tvTitle) {
    this.rootView = rootView;
    this.retry = retry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind then casts. Passing true with
    // no parent makes the call to addView fail on null.
    View root = inflater.inflate(R.layout.error_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStatusViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // retry is searched before tv_title, so if both are absent the error names retry. Whichever id
    // fails, the exception is a NullPointerException.
    missingId: {
      id = R.id.retry;
      MiniTextView retry = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MiniTextView tvTitle = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ErrorStatusViewBinding((FrameLayout) rootView, retry, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
