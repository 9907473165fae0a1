/*
 * Binds the VIP status widget layout, whose root is a MeVipStatusVipView and whose children are an
 * image view, a MiniTextView action button and two AppCompat text views. bind looks up the four
 * children by id in order and throws NullPointerException naming the first one absent; otherwise
 * the private constructor stores all of them.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.base.widget.dialog.MiniTextView;
import com.synomex.feature.wallet.MeVipStatusVipView;
import com.synomex.Layout;
import com.synomex.ViewIds;

public final class WidgetMeVipStatusBinding implements ViewBinding {
  /**
   * Typed as MeVipStatusVipView, so getRoot gives callers that class directly without a cast.
   */
  @NonNull
  private final MeVipStatusVipView rootView;

  @NonNull
  public final AppCompatImageView ivBuyVipCoin;

  /**
   * The only child typed with a project class; the layout must declare a MiniTextView or subclass
   * under tv_vip_action_btn, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MiniTextView tvVipActionBtn;

  @NonNull
  public final AppCompatTextView tvVipStatus;

  @NonNull
  public final AppCompatTextView tvVipTitle;

  private WidgetMeVipStatusBinding(@NonNull MeVipStatusVipView rootView,
      @NonNull AppCompatImageView ivBuyVipCoin, @NonNull MiniTextView tvVipActionBtn,
      @NonNull AppCompatTextView tvVipStatus, @NonNull AppCompatTextView tvVipTitle) {
    this.rootView = rootView;
    this.ivBuyVipCoin = ivBuyVipCoin;
    this.tvVipActionBtn = tvVipActionBtn;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public MeVipStatusVipView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMeVipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMeVipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.widget_me_vip_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMeVipStatusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.iv_buy_vip_coin;
      AppCompatImageView ivBuyVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyVipCoin == null) {
        break missingId;
      }

      id = ViewIds.tv_vip_action_btn;
      MiniTextView tvVipActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipActionBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_vip_status;
      AppCompatTextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_vip_title;
      AppCompatTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all four children exist, so a layout with a root of
      // another class passes the lookups and then throws ClassCastException.
      return new WidgetMeVipStatusBinding((MeVipStatusVipView) rootView, ivBuyVipCoin,
          tvVipActionBtn, tvVipStatus, tvVipTitle);
    }
    // For example, a layout holding the first two ids but lacking tv_vip_status leaves id at
    // ViewIds.tv_vip_status, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
