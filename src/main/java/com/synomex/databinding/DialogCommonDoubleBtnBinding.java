/*
 * Binds dialog_common_double_btn: a LinearLayoutCompat root holding three MiniTextViews with IDs
 * cancel, confirm and tv_title. The inflate overloads create the tree and delegate to bind, which
 * finds all three children before building the binding and throws naming the first absent ID.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniTextView;

public final class DialogCommonDoubleBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MiniTextView cancel;

  @NonNull
  public final MiniTextView confirm;

  @NonNull
  public final MiniTextView tvTitle;

  private DialogCommonDoubleBtnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MiniTextView cancel, @NonNull MiniTextView confirm, @NonNull MiniTextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDoubleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDoubleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_double_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDoubleBtnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it identifies the view that was not
    // found; with cancel present but confirm missing the message names confirm.
    missingId: {
      id = R.id.cancel;
      // The cast throws ClassCastException if a view with this ID exists but is not a
      // MiniTextView.
      MiniTextView cancel = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayoutCompat fails this cast.
      return new DialogCommonDoubleBtnBinding((LinearLayoutCompat) rootView, cancel, confirm,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
