/*
 * Binds the include_mall_list_error layout. Its RelativeLayout root holds an ImageView and a
 * MiniTextView that bind finds by id, in that order. inflate creates the layout, optionally
 * attaches it to a parent, and then delegates to bind. If either view is absent, bind throws a
 * NullPointerException naming that id, so a returned binding always has both.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniTextView;

public final class IncludeMallListErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idMallListErrorIv;

  @NonNull
  public final MiniTextView idMallListErrorTv;

  private IncludeMallListErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idMallListErrorIv, @NonNull MiniTextView idMallListErrorTv) {
    this.rootView = rootView;
    this.idMallListErrorIv = idMallListErrorIv;
    this.idMallListErrorTv = idMallListErrorTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMallListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMallListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here keeps the inflater from attaching the view; the
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.include_mall_list_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMallListErrorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Lookups run image first, then text, so when both are missing the message names
    // id_mall_list_error_iv.
    missingId: {
      id = R.id.id_mall_list_error_iv;
      ImageView idMallListErrorIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idMallListErrorIv == null) {
        break missingId;
      }

      id = R.id.id_mall_list_error_tv;
      MiniTextView idMallListErrorTv = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (idMallListErrorTv == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new IncludeMallListErrorBinding((RelativeLayout) rootView, idMallListErrorIv,
          idMallListErrorTv);
    }
    // getResourceName maps the id to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
