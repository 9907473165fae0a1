/*
 * Binds the fragment_square layout. inflate builds the tree, and bind looks up eight children by
 * ID in a fixed order and then constructs the binding. The error_status_view child is not stored
 * as a view; it is wrapped in its own ErrorStatusViewBinding, so callers reach its contents
 * through that nested binding. The first missing ID stops bind and is thrown with its resource
 * name.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;
import com.synomex.feature.recharge.RechargeBoxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding over the included layout rather than the view itself. Its root is the view
   * found under error_status_view.
   */
  @NonNull
  public final ErrorStatusViewBinding errorStatusView;

  @NonNull
  public final MiniImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llTopBar;

  @NonNull
  public final RechargeBoxView rechargeBox;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final AppCompatTextView tvChangeApi;

  @NonNull
  public final MiniTextView tvTitle;

  private FragmentSquareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ErrorStatusViewBinding errorStatusView, @NonNull MiniImageView ivAvatar,
      @NonNull LinearLayoutCompat llTopBar, @NonNull RechargeBoxView rechargeBox,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVideoList,
      @NonNull AppCompatTextView tvChangeApi, @NonNull MiniTextView tvTitle) {
    this.rootView = rootView;
    this.errorStatusView = errorStatusView;
    this.ivAvatar = ivAvatar;
    this.llTopBar = llTopBar;
    this.rechargeBox = rechargeBox;
    this.refreshLayout = refreshLayout;
    this.rvVideoList = rvVideoList;
    this.tvChangeApi = tvChangeApi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the code after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.error_status_view;
      // Found as a plain View because it is handed straight to ErrorStatusViewBinding.bind.
      View errorStatusView = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so it is created even when a
      // later ID turns out to be missing and bind throws.
      ErrorStatusViewBinding binding_errorStatusView = ErrorStatusViewBinding.bind(errorStatusView);

      id = R.id.iv_avatar;
      MiniImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayoutCompat llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.recharge_box;
      RechargeBoxView rechargeBox = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBox == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tv_change_api;
      AppCompatTextView tvChangeApi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeApi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MiniTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; any other root type throws ClassCastException.
      return new FragmentSquareBinding((LinearLayoutCompat) rootView, binding_errorStatusView,
          ivAvatar, llTopBar, rechargeBox, refreshLayout, rvVideoList, tvChangeApi, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
