/*
 * Binds the video purchase confirmation dialog layout to final fields under a ConstraintLayout
 * root. Most fields are plain views, one is a ViewStub, and the included block under cl_vip_status
 * is exposed as its own nested binding. inflate builds the tree unattached, optionally adds it to
 * the parent, and passes it to bind. bind resolves twenty children by id in a fixed order, and the
 * first one missing ends the sequence with a NullPointerException naming it. Only a complete set
 * yields a binding, so every field is non-null.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.Layout;
import com.synomex.ViewIds;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class DialogBuyVideoConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniImageView bannerInvite;

  @NonNull
  public final MiniTextView bannerTitle;

  @NonNull
  public final FrameLayout buyVideoTopVg;

  /**
   * Held as the stub itself. Once inflated, a ViewStub removes itself from the hierarchy, so this
   * field then refers to a detached view.
   */
  @NonNull
  public final ViewStub buyVideoVipDiscountVs;

  @NonNull
  public final AppCompatCheckBox cbAutoBuySelect;

  @NonNull
  public final ConstraintLayout clOptionBtn;

  /**
   * Not a view but the nested binding of the included layout; that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final WidgetMeVipStatusBinding clVipStatus;

  @NonNull
  public final FrameLayout contentBanner;

  @NonNull
  public final LinearLayoutCompat llCheckAutoBuy;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayoutCompat rechargeModeContainer;

  @NonNull
  public final AppCompatTextView tvCancelBtn;

  @NonNull
  public final AppCompatTextView tvCoinUnlock;

  @NonNull
  public final AppCompatTextView tvFreeUnlockBtn;

  @NonNull
  public final MiniTextView tvFreeWatchCount;

  @NonNull
  public final AppCompatTextView tvOptionBtn;

  @NonNull
  public final AppCompatTextView tvRechargeBtn;

  @NonNull
  public final AppCompatTextView tvTipsInfo;

  @NonNull
  public final AppCompatTextView tvUserBalance;

  @NonNull
  public final AppCompatTextView tvVideoPrice;

  /**
   * Private: instances come only from bind, after every lookup and the nested bind have succeeded.
   */
  private DialogBuyVideoConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiniImageView bannerInvite, @NonNull MiniTextView bannerTitle,
      @NonNull FrameLayout buyVideoTopVg, @NonNull ViewStub buyVideoVipDiscountVs,
      @NonNull AppCompatCheckBox cbAutoBuySelect, @NonNull ConstraintLayout clOptionBtn,
      @NonNull WidgetMeVipStatusBinding clVipStatus, @NonNull FrameLayout contentBanner,
      @NonNull LinearLayoutCompat llCheckAutoBuy, @NonNull ConstraintLayout mainContainer,
      @NonNull LinearLayoutCompat rechargeModeContainer, @NonNull AppCompatTextView tvCancelBtn,
      @NonNull AppCompatTextView tvCoinUnlock, @NonNull AppCompatTextView tvFreeUnlockBtn,
      @NonNull MiniTextView tvFreeWatchCount, @NonNull AppCompatTextView tvOptionBtn,
      @NonNull AppCompatTextView tvRechargeBtn, @NonNull AppCompatTextView tvTipsInfo,
      @NonNull AppCompatTextView tvUserBalance, @NonNull AppCompatTextView tvVideoPrice) {
    this.rootView = rootView;
    this.bannerInvite = bannerInvite;
    this.bannerTitle = bannerTitle;
    this.buyVideoTopVg = buyVideoTopVg;
    this.buyVideoVipDiscountVs = buyVideoVipDiscountVs;
    this.cbAutoBuySelect = cbAutoBuySelect;
    this.clOptionBtn = clOptionBtn;
    this.clVipStatus = clVipStatus;
    this.contentBanner = contentBanner;
    this.llCheckAutoBuy = llCheckAutoBuy;
    this.mainContainer = mainContainer;
    this.rechargeModeContainer = rechargeModeContainer;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCoinUnlock = tvCoinUnlock;
    this.tvFreeUnlockBtn = tvFreeUnlockBtn;
    this.tvFreeWatchCount = tvFreeWatchCount;
    this.tvOptionBtn = tvOptionBtn;
    this.tvRechargeBtn = tvRechargeBtn;
    this.tvTipsInfo = tvTipsInfo;
    this.tvUserBalance = tvUserBalance;
    this.tvVideoPrice = tvVideoPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVideoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVideoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the dialog root is returned; with attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(Layout.dialog_buy_video_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVideoConfirmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it naming the first view that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.banner_invite;
      MiniImageView bannerInvite = ViewBindings.findChildViewById(rootView, id);
      if (bannerInvite == null) {
        break missingId;
      }

      id = ViewIds.banner_title;
      MiniTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = ViewIds.buy_video_top_vg;
      FrameLayout buyVideoTopVg = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoTopVg == null) {
        break missingId;
      }

      id = ViewIds.buy_video_vip_discount_vs;
      // An already inflated stub is gone from the tree, so this lookup would fail and bind would
      // throw for buy_video_vip_discount_vs; bind therefore succeeds only on a root whose stub has
      // not been inflated.
      ViewStub buyVideoVipDiscountVs = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoVipDiscountVs == null) {
        break missingId;
      }

      id = ViewIds.cb_auto_buy_select;
      AppCompatCheckBox cbAutoBuySelect = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoBuySelect == null) {
        break missingId;
      }

      id = ViewIds.cl_option_btn;
      ConstraintLayout clOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (clOptionBtn == null) {
        break missingId;
      }

      id = ViewIds.cl_vip_status;
      // Fetched as a plain View because the included layout's root is wrapped by its own binding
      // below rather than stored directly.
      View clVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (clVipStatus == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws for a child
      // missing inside the included layout propagates out of this method before later ids here are
      // checked.
      WidgetMeVipStatusBinding binding_clVipStatus = WidgetMeVipStatusBinding.bind(clVipStatus);

      id = ViewIds.content_banner;
      FrameLayout contentBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentBanner == null) {
        break missingId;
      }

      id = ViewIds.ll_check_auto_buy;
      LinearLayoutCompat llCheckAutoBuy = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAutoBuy == null) {
        break missingId;
      }

      id = ViewIds.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = ViewIds.recharge_mode_container;
      LinearLayoutCompat rechargeModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechargeModeContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel_btn;
      AppCompatTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_coin_unlock;
      AppCompatTextView tvCoinUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinUnlock == null) {
        break missingId;
      }

      id = ViewIds.tv_free_unlock_btn;
      AppCompatTextView tvFreeUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUnlockBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_free_watch_count;
      MiniTextView tvFreeWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeWatchCount == null) {
        break missingId;
      }

      id = ViewIds.tv_option_btn;
      AppCompatTextView tvOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_recharge_btn;
      AppCompatTextView tvRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_tips_info;
      AppCompatTextView tvTipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_user_balance;
      AppCompatTextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = ViewIds.tv_video_price;
      AppCompatTextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      // Reached only after all twenty lookups and the nested bind succeed. The root must be a
      // ConstraintLayout for the cast, and clVipStatus receives the nested binding, not the raw
      // view.
      return new DialogBuyVideoConfirmBinding((ConstraintLayout) rootView, bannerInvite,
          bannerTitle, buyVideoTopVg, buyVideoVipDiscountVs, cbAutoBuySelect, clOptionBtn,
          binding_clVipStatus, contentBanner, llCheckAutoBuy, mainContainer, rechargeModeContainer,
          tvCancelBtn, tvCoinUnlock, tvFreeUnlockBtn, tvFreeWatchCount, tvOptionBtn, tvRechargeBtn,
          tvTipsInfo, tvUserBalance, tvVideoPrice);
    }
    // A layout lacking tv_recharge_btn but holding every earlier child fails here with that view's
    // full resource name, after clVipStatus has already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
