/*
 * Binds five children of a tip layout, text, an image and a MiniTextView, to final fields under a
 * ConstraintLayout root. inflate creates the tree unattached, optionally adds it to the parent,
 * and passes it to bind. bind looks the children up in a fixed order and builds the binding only
 * when all exist. Otherwise it throws a NullPointerException naming the first missing child.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.Layout;
import com.synomex.ViewIds;
import com.synomex.base.widget.dialog.MiniTextView;

public final class BuyVipDiscountTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyVipDiscountDeadlineTv;

  @NonNull
  public final AppCompatImageView ivBuyVipCoin;

  @NonNull
  public final MiniTextView tvVipActionBtn;

  @NonNull
  public final AppCompatTextView tvVipStatus;

  @NonNull
  public final AppCompatTextView tvVipTitle;

  private BuyVipDiscountTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyVipDiscountDeadlineTv,
      @NonNull AppCompatImageView ivBuyVipCoin, @NonNull MiniTextView tvVipActionBtn,
      @NonNull AppCompatTextView tvVipStatus, @NonNull AppCompatTextView tvVipTitle) {
    this.rootView = rootView;
    this.buyVipDiscountDeadlineTv = buyVipDiscountDeadlineTv;
    this.ivBuyVipCoin = ivBuyVipCoin;
    this.tvVipActionBtn = tvVipActionBtn;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyVipDiscountTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipDiscountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(Layout.buy_vip_discount_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipDiscountTipBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup so the error path can name the view that stopped the
    // sequence.
    int id;
    missingId: {
      id = ViewIds.buy_vip_discount_deadline_tv;
      AppCompatTextView buyVipDiscountDeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountDeadlineTv == null) {
        break missingId;
      }

      id = ViewIds.iv_buy_vip_coin;
      AppCompatImageView ivBuyVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyVipCoin == null) {
        break missingId;
      }

      id = ViewIds.tv_vip_action_btn;
      // The generic lookup result is cast to MiniTextView on assignment, so the view under
      // tv_vip_action_btn must be that type or a subclass, or a ClassCastException is thrown.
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

      // All five views exist here; the root must be a ConstraintLayout for this cast to pass.
      return new BuyVipDiscountTipBinding((ConstraintLayout) rootView, buyVipDiscountDeadlineTv,
          ivBuyVipCoin, tvVipActionBtn, tvVipStatus, tvVipTitle);
    }
    // If iv_buy_vip_coin is absent, for example, id still holds it, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
