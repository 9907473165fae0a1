/*
 * Binds dialog_buy_vip_confirm, a FrameLayout root holding a child with ID root_view and three
 * AppCompatTextViews. getRoot returns the FrameLayout held in rootLayout, while the public
 * rootView field is that inner child, so the two names must not be confused. bind looks each child
 * up in order and throws naming the first ID it cannot find.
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

import com.synomex.R;

public final class DialogBuyVipConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * The child with ID root_view, distinct from the layout root returned by getRoot.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView tvCancelBtn;

  @NonNull
  public final AppCompatTextView tvOptionBtn;

  @NonNull
  public final AppCompatTextView tvTipsInfo;

  private DialogBuyVipConfirmBinding(@NonNull FrameLayout rootLayout, @NonNull View rootView,
      @NonNull AppCompatTextView tvCancelBtn, @NonNull AppCompatTextView tvOptionBtn,
      @NonNull AppCompatTextView tvTipsInfo) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvCancelBtn = tvCancelBtn;
    this.tvOptionBtn = tvOptionBtn;
    this.tvTipsInfo = tvTipsInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBuyVipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; a non-null parent is needed if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_buy_vip_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_view;
      // Named rootView2 because the parameter already holds the name rootView; this is the inner
      // child, found by searching below the root.
      View rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      AppCompatTextView tvCancelBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_option_btn;
      AppCompatTextView tvOptionBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips_info;
      AppCompatTextView tvTipsInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsInfo == null) {
        break missingId;
      }

      // The layout root is cast to FrameLayout and becomes rootLayout; the inner child becomes the
      // public rootView field.
      return new DialogBuyVipConfirmBinding((FrameLayout) rootView, rootView2, tvCancelBtn,
          tvOptionBtn, tvTipsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
