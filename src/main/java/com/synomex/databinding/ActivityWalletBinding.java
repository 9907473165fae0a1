/*
 * Binds activity_wallet: a LinearLayoutCompat root with a wallet container, three LinearLayout
 * rows, a balance text view and an included tool bar wrapped in its own binding. bind searches the
 * inflated tree for six IDs in sequence and builds the binding only when all are found; otherwise
 * it throws naming the first absent ID. The inflate overloads create the tree and delegate to
 * bind.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flWalletContainer;

  @NonNull
  public final LinearLayout llCoinQuestion;

  @NonNull
  public final LinearLayout llWalletBalance;

  @NonNull
  public final LinearLayout llWalletViewDetail;

  @NonNull
  public final LayoutCommonToolBarBinding toolBar;

  @NonNull
  public final AppCompatTextView tvWalletBalance;

  private ActivityWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flWalletContainer, @NonNull LinearLayout llCoinQuestion,
      @NonNull LinearLayout llWalletBalance, @NonNull LinearLayout llWalletViewDetail,
      @NonNull LayoutCommonToolBarBinding toolBar, @NonNull AppCompatTextView tvWalletBalance) {
    this.rootView = rootView;
    this.flWalletContainer = flWalletContainer;
    this.llCoinQuestion = llCoinQuestion;
    this.llWalletBalance = llWalletBalance;
    this.llWalletViewDetail = llWalletViewDetail;
    this.toolBar = toolBar;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the result is the layout root, not parent; the optional attach
    // afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, which is what lets the code after the block report
    // the failing ID.
    missingId: {
      id = R.id.fl_wallet_container;
      // A view with this ID but another class fails the cast with ClassCastException, not the
      // missing-ID exception.
      FrameLayout flWalletContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWalletContainer == null) {
        break missingId;
      }

      id = R.id.ll_coin_question;
      LinearLayout llCoinQuestion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoinQuestion == null) {
        break missingId;
      }

      id = R.id.ll_wallet_balance;
      LinearLayout llWalletBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWalletBalance == null) {
        break missingId;
      }

      id = R.id.ll_wallet_view_detail;
      LinearLayout llWalletViewDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWalletViewDetail == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The included tool bar is fetched as a plain View and turned into a nested binding by the
      // tool-bar binding's bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutCommonToolBarBinding binding_toolBar = LayoutCommonToolBarBinding.bind(toolBar);

      id = R.id.tv_wallet_balance;
      // Checked last, so if the tool bar and tv_wallet_balance are both missing the exception
      // names tool_bar.
      AppCompatTextView tvWalletBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayoutCompat; the root itself is never
      // checked against any ID.
      return new ActivityWalletBinding((LinearLayoutCompat) rootView, flWalletContainer,
          llCoinQuestion, llWalletBalance, llWalletViewDetail, binding_toolBar, tvWalletBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
