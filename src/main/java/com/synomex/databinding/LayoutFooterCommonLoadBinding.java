/*
 * Binds a loading footer whose views are inflated directly into a caller-supplied container,
 * exposing a MiniTextView, a ProgressView and a MiniImageView. inflate adds the views into the
 * parent and then calls bind on that parent, so the container becomes the root. bind resolves the
 * three children in order and throws on the first one absent.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;
import com.synomex.base.widget.dialog.ProgressView;

public final class LayoutFooterCommonLoadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MiniTextView loadStatus;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final MiniImageView noMoreDataFlag;

  private LayoutFooterCommonLoadBinding(@NonNull View rootView, @NonNull MiniTextView loadStatus,
      @NonNull ProgressView loading, @NonNull MiniImageView noMoreDataFlag) {
    this.rootView = rootView;
    this.loadStatus = loadStatus;
    this.loading = loading;
    this.noMoreDataFlag = noMoreDataFlag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterCommonLoadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views go straight into it and it is returned as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views join parent here and no
    // addView is needed.
    inflater.inflate(R.layout.layout_footer_common_load, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFooterCommonLoadBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // id tracks the lookup in progress; e.g. with load_status and loading found but
    // no_more_data_flag absent, id ends at R.id.no_more_data_flag and the exception names it.
    missingId: {
      id = R.id.load_status;
      MiniTextView loadStatus = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (loadStatus == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_more_data_flag;
      MiniImageView noMoreDataFlag = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataFlag == null) {
        break missingId;
      }

      // The root is stored as a plain View, with no cast, so the container may be of any ViewGroup
      // type.
      return new LayoutFooterCommonLoadBinding(rootView, loadStatus, loading, noMoreDataFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
