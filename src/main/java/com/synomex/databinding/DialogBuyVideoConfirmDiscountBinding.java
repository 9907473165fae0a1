/*
 * Binds the views of the discount-price purchase dialog layout to typed fields, so callers can
 * reach its price, countdown, auto-buy and button views without repeated lookups. Callers get an
 * instance from an inflate overload, which builds the view tree and passes it to bind, or they
 * call bind directly on a tree they already inflated. bind looks up twenty child ids in a fixed
 * order and throws as soon as one is absent, so a constructed binding never holds a null field.
 * All fields are final and are set once by the private constructor.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * 限时折扣价付费弹窗
 */
public final class DialogBuyVideoConfirmDiscountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it was given to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View buyVideoDiscount;

  @NonNull
  public final LinearLayoutCompat buyVideoDiscountBottomVg;

  /**
   * Also a plain View reference, like buyVideoDiscount.
   */
  @NonNull
  public final View buyVideoDiscountContentVg;

  @NonNull
  public final AppCompatTextView buyVideoDiscountDiscountPrice;

  @NonNull
  public final AppCompatTextView buyVideoDiscountOriginPrice;

  /**
   * One of five countdown text views (two dividers plus hour, minute and second); bind requires
   * every one, so removing any from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView buyVideoDiscountTimeDivider1;

  @NonNull
  public final AppCompatTextView buyVideoDiscountTimeDivider2;

  @NonNull
  public final AppCompatTextView buyVideoDiscountTimeHourTv;

  @NonNull
  public final AppCompatTextView buyVideoDiscountTimeMinuteTv;

  @NonNull
  public final AppCompatTextView buyVideoDiscountTimeSecondTv;

  @NonNull
  public final LinearLayoutCompat buyVideoDiscountTipsVg;

  @NonNull
  public final AppCompatTextView buyVideoDiscountUnlockTv;

  @NonNull
  public final AppCompatCheckBox cbAutoBuySelect;

  @NonNull
  public final ConstraintLayout clOptionBtn;

  @NonNull
  public final LinearLayoutCompat llCheckAutoBuy;

  @NonNull
  public final AppCompatTextView tvCancelBtn;

  @NonNull
  public final AppCompatTextView tvOptionBtn;

  @NonNull
  public final AppCompatTextView tvRechargeBtn;

  @NonNull
  public final AppCompatTextView tvTipsInfo;

  @NonNull
  public final AppCompatTextView tvUserBalance;

  /**
   * Private so instances come only from bind, which null-checks each view first; the parameter
   * order must match bind's constructor call, because many parameters share the type
   * AppCompatTextView and a swapped pair would still compile.
   */
  private DialogBuyVideoConfirmDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buyVideoDiscount, @NonNull LinearLayoutCompat buyVideoDiscountBottomVg,
      @NonNull View buyVideoDiscountContentVg,
      @NonNull AppCompatTextView buyVideoDiscountDiscountPrice,
      @NonNull AppCompatTextView buyVideoDiscountOriginPrice,
      @NonNull AppCompatTextView buyVideoDiscountTimeDivider1,
      @NonNull AppCompatTextView buyVideoDiscountTimeDivider2,
      @NonNull AppCompatTextView buyVideoDiscountTimeHourTv,
      @NonNull AppCompatTextView buyVideoDiscountTimeMinuteTv,
      @NonNull AppCompatTextView buyVideoDiscountTimeSecondTv,
      @NonNull LinearLayoutCompat buyVideoDiscountTipsVg,
      @NonNull AppCompatTextView buyVideoDiscountUnlockTv,
      @NonNull AppCompatCheckBox cbAutoBuySelect, @NonNull ConstraintLayout clOptionBtn,
      @NonNull LinearLayoutCompat llCheckAutoBuy, @NonNull AppCompatTextView tvCancelBtn,
      @NonNull AppCompatTextView tvOptionBtn, @NonNull AppCompatTextView tvRechargeBtn,
      @NonNull AppCompatTextView tvTipsInfo, @NonNull AppCompatTextView tvUserBalance) {
    this.rootView = rootView;
    this.buyVideoDiscount = buyVideoDiscount;
    this.buyVideoDiscountBottomVg = buyVideoDiscountBottomVg;
    this.buyVideoDiscountContentVg = buyVideoDiscountContentVg;
    this.buyVideoDiscountDiscountPrice = buyVideoDiscountDiscountPrice;
    this.buyVideoDiscountOriginPrice = buyVideoDiscountOriginPrice;
    this.buyVideoDiscountTimeDivider1 = buyVideoDiscountTimeDivider1;
    this.buyVideoDiscountTimeDivider2 = buyVideoDiscountTimeDivider2;
    this.buyVideoDiscountTimeHourTv = buyVideoDiscountTimeHourTv;
    this.buyVideoDiscountTimeMinuteTv = buyVideoDiscountTimeMinuteTv;
    this.buyVideoDiscountTimeSecondTv = buyVideoDiscountTimeSecondTv;
    this.buyVideoDiscountTipsVg = buyVideoDiscountTipsVg;
    this.buyVideoDiscountUnlockTv = buyVideoDiscountUnlockTv;
    this.cbAutoBuySelect = cbAutoBuySelect;
    this.clOptionBtn = clOptionBtn;
    this.llCheckAutoBuy = llCheckAutoBuy;
    this.tvCancelBtn = tvCancelBtn;
    this.tvOptionBtn = tvOptionBtn;
    this.tvRechargeBtn = tvRechargeBtn;
    this.tvTipsInfo = tvTipsInfo;
    this.tvUserBalance = tvUserBalance;
  }

  /**
   * Returns the same ConstraintLayout that bind received; this is the view to hand to whatever
   * hosts the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_* attributes from the XML are not applied.
   */
  @NonNull
  public static DialogBuyVideoConfirmDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root itself;
   * passing parent still lets the inflater build the root's layout params. attachToParent true
   * requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogBuyVideoConfirmDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.dialog_buy_video_confirm_discount, parent, false);
    // The add happens before bind, so if bind throws for a missing view the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout missing any required id fails here rather than
    // at first field use.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty required ids; ViewBindings.findChildViewById
   * searches the root's descendants, not the root itself. Failure throws NullPointerException
   * instead of returning null.
   */
  @NonNull
  public static DialogBuyVideoConfirmDiscountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so on break id names the view not found; checks
    // run in declaration order, so only the earliest missing view is reported even when several
    // are absent.
    missingId: {
      id = ViewIds.buy_video_discount;
      View buyVideoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscount == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_bottom_vg;
      LinearLayoutCompat buyVideoDiscountBottomVg = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountBottomVg == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_content_vg;
      View buyVideoDiscountContentVg = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountContentVg == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_discount_price;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      AppCompatTextView buyVideoDiscountDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountDiscountPrice == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_origin_price;
      AppCompatTextView buyVideoDiscountOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountOriginPrice == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_time_divider1;
      AppCompatTextView buyVideoDiscountTimeDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountTimeDivider1 == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_time_divider2;
      AppCompatTextView buyVideoDiscountTimeDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountTimeDivider2 == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_time_hour_tv;
      AppCompatTextView buyVideoDiscountTimeHourTv = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountTimeHourTv == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_time_minute_tv;
      AppCompatTextView buyVideoDiscountTimeMinuteTv = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountTimeMinuteTv == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_time_second_tv;
      AppCompatTextView buyVideoDiscountTimeSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountTimeSecondTv == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_tips_vg;
      LinearLayoutCompat buyVideoDiscountTipsVg = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountTipsVg == null) {
        break missingId;
      }

      id = ViewIds.buy_video_discount_unlock_tv;
      AppCompatTextView buyVideoDiscountUnlockTv = ViewBindings.findChildViewById(rootView, id);
      if (buyVideoDiscountUnlockTv == null) {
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

      id = ViewIds.ll_check_auto_buy;
      LinearLayoutCompat llCheckAutoBuy = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAutoBuy == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel_btn;
      AppCompatTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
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

      // Reached only when every lookup succeeded; the root cast comes after all child checks, so a
      // wrong root type shows up only once every child exists.
      return new DialogBuyVideoConfirmDiscountBinding((ConstraintLayout) rootView, buyVideoDiscount,
          buyVideoDiscountBottomVg, buyVideoDiscountContentVg, buyVideoDiscountDiscountPrice,
          buyVideoDiscountOriginPrice, buyVideoDiscountTimeDivider1, buyVideoDiscountTimeDivider2,
          buyVideoDiscountTimeHourTv, buyVideoDiscountTimeMinuteTv, buyVideoDiscountTimeSecondTv,
          buyVideoDiscountTipsVg, buyVideoDiscountUnlockTv, cbAutoBuySelect, clOptionBtn,
          llCheckAutoBuy, tvCancelBtn, tvOptionBtn, tvRechargeBtn, tvTipsInfo, tvUserBalance);
    }
    // Example: if tv_recharge_btn is the first absent id, id still holds ViewIds.tv_recharge_btn,
    // getResourceName gives its package:type/entry name ending in id/tv_recharge_btn, and the
    // message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
