/*
 * Binds nine AppCompatTextView children of a purchase layout to final fields under a FrameLayout
 * root. inflate creates the tree unattached, optionally adds it to the parent, and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first child it could not
 * find.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.Layout;
import com.synomex.ViewIds;

public final class BuyVipConfirmDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView buyVipDiscountBtn;

  @NonNull
  public final AppCompatTextView buyVipDiscountDiscountPrice;

  @NonNull
  public final AppCompatTextView buyVipDiscountOriginPrice;

  @NonNull
  public final AppCompatTextView buyVipDiscountTimeDivider1;

  @NonNull
  public final AppCompatTextView buyVipDiscountTimeDivider2;

  @NonNull
  public final AppCompatTextView buyVipDiscountTimeHourTv;

  @NonNull
  public final AppCompatTextView buyVipDiscountTimeMinuteTv;

  @NonNull
  public final AppCompatTextView buyVipDiscountTimeSecondTv;

  @NonNull
  public final AppCompatTextView buyVipDiscountTipTv;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private BuyVipConfirmDiscountBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView buyVipDiscountBtn,
      @NonNull AppCompatTextView buyVipDiscountDiscountPrice,
      @NonNull AppCompatTextView buyVipDiscountOriginPrice,
      @NonNull AppCompatTextView buyVipDiscountTimeDivider1,
      @NonNull AppCompatTextView buyVipDiscountTimeDivider2,
      @NonNull AppCompatTextView buyVipDiscountTimeHourTv,
      @NonNull AppCompatTextView buyVipDiscountTimeMinuteTv,
      @NonNull AppCompatTextView buyVipDiscountTimeSecondTv,
      @NonNull AppCompatTextView buyVipDiscountTipTv) {
    this.rootView = rootView;
    this.buyVipDiscountBtn = buyVipDiscountBtn;
    this.buyVipDiscountDiscountPrice = buyVipDiscountDiscountPrice;
    this.buyVipDiscountOriginPrice = buyVipDiscountOriginPrice;
    this.buyVipDiscountTimeDivider1 = buyVipDiscountTimeDivider1;
    this.buyVipDiscountTimeDivider2 = buyVipDiscountTimeDivider2;
    this.buyVipDiscountTimeHourTv = buyVipDiscountTimeHourTv;
    this.buyVipDiscountTimeMinuteTv = buyVipDiscountTimeMinuteTv;
    this.buyVipDiscountTimeSecondTv = buyVipDiscountTimeSecondTv;
    this.buyVipDiscountTipTv = buyVipDiscountTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyVipConfirmDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipConfirmDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation rather than by the inflater, so the returned
    // root is the inflated layout itself; a true attachToParent with a null parent throws.
    View root = inflater.inflate(Layout.buy_vip_confirm_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipConfirmDiscountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child not found.
    // For example, if only the second divider is missing, the message reports the resource name of
    // buy_vip_discount_time_divider2.
    int id;
    missingId: {
      // Lookups search below rootView; each null result jumps past the return straight to the
      // error path.
      id = ViewIds.buy_vip_discount_btn;
      AppCompatTextView buyVipDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountBtn == null) {
        break missingId;
      }

      id = ViewIds.buy_vip_discount_discount_price;
      AppCompatTextView buyVipDiscountDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountDiscountPrice == null) {
        break missingId;
      }

      id = ViewIds.buy_vip_discount_origin_price;
      AppCompatTextView buyVipDiscountOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountOriginPrice == null) {
        break missingId;
      }

      id = ViewIds.buy_vip_discount_time_divider1;
      AppCompatTextView buyVipDiscountTimeDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountTimeDivider1 == null) {
        break missingId;
      }

      id = ViewIds.buy_vip_discount_time_divider2;
      AppCompatTextView buyVipDiscountTimeDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountTimeDivider2 == null) {
        break missingId;
      }

      id = ViewIds.buy_vip_discount_time_hour_tv;
      AppCompatTextView buyVipDiscountTimeHourTv = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountTimeHourTv == null) {
        break missingId;
      }

      id = ViewIds.buy_vip_discount_time_minute_tv;
      AppCompatTextView buyVipDiscountTimeMinuteTv = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountTimeMinuteTv == null) {
        break missingId;
      }

      id = ViewIds.buy_vip_discount_time_second_tv;
      AppCompatTextView buyVipDiscountTimeSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountTimeSecondTv == null) {
        break missingId;
      }

      id = ViewIds.buy_vip_discount_tip_tv;
      AppCompatTextView buyVipDiscountTipTv = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDiscountTipTv == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a FrameLayout fails the
      // cast here.
      return new BuyVipConfirmDiscountBinding((FrameLayout) rootView, buyVipDiscountBtn,
          buyVipDiscountDiscountPrice, buyVipDiscountOriginPrice, buyVipDiscountTimeDivider1,
          buyVipDiscountTimeDivider2, buyVipDiscountTimeHourTv, buyVipDiscountTimeMinuteTv,
          buyVipDiscountTimeSecondTv, buyVipDiscountTipTv);
    }
    // Raising the error at bind time means a layout lacking any required child fails immediately,
    // with the full resource name in the message, rather than at first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
