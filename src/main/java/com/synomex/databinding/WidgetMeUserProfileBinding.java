/*
 * Binds the widget_me_user_profile layout, whose root is a MeUserProfileView, to ten child views
 * found by ID. inflate builds the tree from the layout and passes its root to bind. bind searches
 * the ten IDs in a fixed order and throws a NullPointerException naming the first one not present.
 * idBackground and lineSapce are kept as plain View with no cast, so any view class with those IDs
 * is accepted; the other eight must match their declared classes. Fields are assigned once in the
 * private constructor and never change.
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
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;
import com.synomex.feature.main.ui.me.widget.MeUserProfileView;

public final class WidgetMeUserProfileBinding implements ViewBinding {
  /**
   * bind casts its argument to MeUserProfileView, so binding a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final MeUserProfileView rootView;

  /**
   * Held as a plain View; only its presence under the ID is required.
   */
  @NonNull
  public final View idBackground;

  @NonNull
  public final MiniImageView ivAvatar;

  @NonNull
  public final View lineSapce;

  @NonNull
  public final LinearLayoutCompat llVipInfo;

  @NonNull
  public final LinearLayoutCompat rechargeBoxContainer;

  @NonNull
  public final MiniTextView tvBalance;

  @NonNull
  public final MiniTextView tvBalanceTitle;

  @NonNull
  public final MiniTextView tvId;

  @NonNull
  public final MiniTextView tvNickname;

  @NonNull
  public final MiniTextView tvRecharge;

  private WidgetMeUserProfileBinding(@NonNull MeUserProfileView rootView,
      @NonNull View idBackground, @NonNull MiniImageView ivAvatar, @NonNull View lineSapce,
      @NonNull LinearLayoutCompat llVipInfo, @NonNull LinearLayoutCompat rechargeBoxContainer,
      @NonNull MiniTextView tvBalance, @NonNull MiniTextView tvBalanceTitle,
      @NonNull MiniTextView tvId, @NonNull MiniTextView tvNickname,
      @NonNull MiniTextView tvRecharge) {
    this.rootView = rootView;
    this.idBackground = idBackground;
    this.ivAvatar = ivAvatar;
    this.lineSapce = lineSapce;
    this.llVipInfo = llVipInfo;
    this.rechargeBoxContainer = rechargeBoxContainer;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public MeUserProfileView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching, if
    // requested, is done by the next step.
    View root = inflater.inflate(R.layout.widget_me_user_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMeUserProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that came back
    // null.
    int id;
    missingId: {
      id = R.id.id_background;
      // No cast on this result, unlike most lookups below.
      View idBackground = ViewBindings.findChildViewById(rootView, id);
      if (idBackground == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      MiniImageView ivAvatar = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line_sapce;
      View lineSapce = ViewBindings.findChildViewById(rootView, id);
      if (lineSapce == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      // A match that is not a LinearLayoutCompat throws ClassCastException here rather than
      // reaching the missing-ID message.
      LinearLayoutCompat llVipInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.recharge_box_container;
      LinearLayoutCompat rechargeBoxContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rechargeBoxContainer == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      MiniTextView tvBalance = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      MiniTextView tvBalanceTitle = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_id;
      MiniTextView tvId = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      MiniTextView tvNickname = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      MiniTextView tvRecharge = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new WidgetMeUserProfileBinding((MeUserProfileView) rootView, idBackground, ivAvatar,
          lineSapce, llVipInfo, rechargeBoxContainer, tvBalance, tvBalanceTitle, tvId, tvNickname,
          tvRecharge);
    }
    // For example, if tv_balance is absent but every earlier ID was found, id still equals
    // R.id.tv_balance and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
