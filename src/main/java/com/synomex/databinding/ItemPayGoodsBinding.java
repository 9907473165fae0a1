/*
 * Binds the item_pay_goods layout, whose root is an AspectRatioConstraintLayout. bind looks up
 * five required children by id, in a fixed order: an image, a Lottie animation view and three text
 * views. Each lookup is cast to its declared type and all of them go to the private constructor.
 * inflate creates the layout, attaches it only when asked, and hands the root to bind. The first
 * missing id stops the lookups and is reported in a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.synomex.R;
import com.synomex.base.widget.dialog.MiniTextView;
import com.synomex.common.widget.AspectRatioConstraintLayout;

public final class ItemPayGoodsBinding implements ViewBinding {
  /**
   * getRoot returns this with its declared type, so callers get AspectRatioConstraintLayout
   * without casting.
   */
  @NonNull
  private final AspectRatioConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoodsLight;

  /**
   * Typed as LottieAnimationView, so the view under lv_finger_anim must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lvFingerAnim;

  @NonNull
  public final AppCompatTextView tvGoodsCoin;

  @NonNull
  public final AppCompatTextView tvGoodsPrice;

  @NonNull
  public final MiniTextView tvTimer;

  private ItemPayGoodsBinding(@NonNull AspectRatioConstraintLayout rootView,
      @NonNull AppCompatImageView ivGoodsLight, @NonNull LottieAnimationView lvFingerAnim,
      @NonNull AppCompatTextView tvGoodsCoin, @NonNull AppCompatTextView tvGoodsPrice,
      @NonNull MiniTextView tvTimer) {
    this.rootView = rootView;
    this.ivGoodsLight = ivGoodsLight;
    this.lvFingerAnim = lvFingerAnim;
    this.tvGoodsCoin = tvGoodsCoin;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public AspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; the optional attach below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // If iv_goods_light and lv_finger_anim are found but tvGoodsCoin is not, id remains
    // R.id.tvGoodsCoin at the break, and tvGoodsPrice and tvTimer are skipped.
    missingId: {
      id = R.id.iv_goods_light;
      AppCompatImageView ivGoodsLight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLight == null) {
        break missingId;
      }

      id = R.id.lv_finger_anim;
      // A view with this id but of another type throws ClassCastException here rather than the
      // missing-view error.
      LottieAnimationView lvFingerAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lvFingerAnim == null) {
        break missingId;
      }

      id = R.id.tvGoodsCoin;
      AppCompatTextView tvGoodsCoin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCoin == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      AppCompatTextView tvGoodsPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MiniTextView tvTimer = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root cast fails unless the inflated root is an AspectRatioConstraintLayout.
      return new ItemPayGoodsBinding((AspectRatioConstraintLayout) rootView, ivGoodsLight,
          lvFingerAnim, tvGoodsCoin, tvGoodsPrice, tvTimer);
    }
    // Only a break reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
