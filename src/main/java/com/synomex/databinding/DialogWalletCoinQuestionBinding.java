/*
 * Binds the dialog_wallet_coin_question layout to a holder with two image views, a LinearLayout, a
 * text view and one untyped View. inflate builds the tree and calls bind. bind searches the five
 * ids in a fixed order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. getRoot returns the private FrameLayout in rootView_. The public rootView
 * field instead stores the untyped child found by a literal id.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;

public final class DialogWalletCoinQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  @NonNull
  public final AppCompatImageView ivCoinTop;

  @NonNull
  public final LinearLayout llTextInfo;

  /**
   * This is not the layout root: bind fills it with a child looked up by id. Code that wants the
   * root must call getRoot.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView tvCoinInfo;

  private DialogWalletCoinQuestionBinding(@NonNull FrameLayout rootView_,
      @NonNull AppCompatImageView ivCloseBtn, @NonNull AppCompatImageView ivCoinTop,
      @NonNull LinearLayout llTextInfo, @NonNull View rootView,
      @NonNull AppCompatTextView tvCoinInfo) {
    this.rootView_ = rootView_;
    this.ivCloseBtn = ivCloseBtn;
    this.ivCoinTop = ivCoinTop;
    this.llTextInfo = llTextInfo;
    this.rootView = rootView;
    this.tvCoinInfo = tvCoinInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogWalletCoinQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletCoinQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root. addView then attaches it
    // manually, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_wallet_coin_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletCoinQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. If ivCloseBtn is present but ivCoinTop is missing, id ends as
    // R.id.ivCoinTop and the message names that resource.
    missingId: {
      id = R.id.ivCloseBtn;
      AppCompatImageView ivCloseBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.ivCoinTop;
      AppCompatImageView ivCoinTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinTop == null) {
        break missingId;
      }

      id = R.id.llTextInfo;
      LinearLayout llTextInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextInfo == null) {
        break missingId;
      }

      // child view bound to the rootView field
      id = 2131362748;
      // Kept as a plain View with no cast, so any widget type carrying this id is accepted.
      View topBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (topBottomBg == null) {
        break missingId;
      }

      id = R.id.tvCoinInfo;
      AppCompatTextView tvCoinInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinInfo == null) {
        break missingId;
      }

      return new DialogWalletCoinQuestionBinding((FrameLayout) rootView, ivCloseBtn, ivCoinTop,
          llTextInfo, topBottomBg, tvCoinInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
