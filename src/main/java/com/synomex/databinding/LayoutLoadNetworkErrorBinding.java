/*
 * Wraps an error layout whose LinearLayout root also serves as one of its named views, plus an
 * ImageView found under it. Both inflate overloads build the root and pass it to bind. bind checks
 * only the ImageView by ID, since the root needs no lookup. It throws a NullPointerException
 * naming the ID if that view is missing.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;

public final class LayoutLoadNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idErrorRootLl;

  @NonNull
  public final ImageView idLoadRefresh;

  private LayoutLoadNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idErrorRootLl, @NonNull ImageView idLoadRefresh) {
    this.rootView = rootView;
    this.idErrorRootLl = idErrorRootLl;
    this.idLoadRefresh = idLoadRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout parameters; attaching via addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_load_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadNetworkErrorBinding bind(@NonNull View rootView) {
    // The root itself fills idErrorRootLl, so that field and rootView refer to the same object; a
    // non-LinearLayout root throws ClassCastException here, before any lookup.
    LinearLayout idErrorRootLl = (LinearLayout) rootView;

    // id keeps the first required view that could not be found.
    int id;
    // Only id_load_refresh is searched for, so it is the only ID this block can report as missing.
    missingId: {
      id = R.id.id_load_refresh;
      ImageView idLoadRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idLoadRefresh == null) {
        break missingId;
      }

      return new LayoutLoadNetworkErrorBinding((LinearLayout) rootView, idErrorRootLl,
          idLoadRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
