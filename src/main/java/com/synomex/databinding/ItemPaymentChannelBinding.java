/*
 * Binds the payment channel item layout: a ConstraintLayout root holding an inner ConstraintLayout
 * clPayChannel, two image views, a title and a nested LibxRecyclerView of goods. bind finds these
 * five children by id in a fixed order and throws on the first one missing, so no field of a built
 * binding is null. Unlike the list fragment bindings, the recycler here is a child found by id,
 * not the root itself.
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

import libx.android.design.recyclerview.LibxRecyclerView;

public final class ItemPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from rootView: findChildViewById searches only the root's descendants, so this
   * id must sit below the root.
   */
  @NonNull
  public final ConstraintLayout clPayChannel;

  @NonNull
  public final AppCompatImageView icChannelIcon;

  @NonNull
  public final AppCompatImageView ivChannelArrow;

  /**
   * Nested list inside the item; the binding only stores it and sets no adapter or layout manager.
   */
  @NonNull
  public final LibxRecyclerView rclChannelGoodsList;

  @NonNull
  public final AppCompatTextView tvChannelTitle;

  private ItemPaymentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayChannel, @NonNull AppCompatImageView icChannelIcon,
      @NonNull AppCompatImageView ivChannelArrow,
      @NonNull LibxRecyclerView rclChannelGoodsList, @NonNull AppCompatTextView tvChannelTitle) {
    this.rootView = rootView;
    this.clPayChannel = clPayChannel;
    this.icChannelIcon = icChannelIcon;
    this.ivChannelArrow = ivChannelArrow;
    this.rclChannelGoodsList = rclChannelGoodsList;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.item_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentChannelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookup order is cl_pay_channel, ic_channel_icon, iv_channel_arrow, rcl_channel_goods_list,
    // tv_channel_title; if both the icon and the title are absent, only ic_channel_icon is
    // reported.
    missingId: {
      id = ViewIds.cl_pay_channel;
      ConstraintLayout clPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (clPayChannel == null) {
        break missingId;
      }

      id = ViewIds.ic_channel_icon;
      AppCompatImageView icChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (icChannelIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_channel_arrow;
      AppCompatImageView ivChannelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelArrow == null) {
        break missingId;
      }

      id = ViewIds.rcl_channel_goods_list;
      LibxRecyclerView rclChannelGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rclChannelGoodsList == null) {
        break missingId;
      }

      id = ViewIds.tv_channel_title;
      AppCompatTextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      return new ItemPaymentChannelBinding((ConstraintLayout) rootView, clPayChannel,
          icChannelIcon, ivChannelArrow, rclChannelGoodsList, tvChannelTitle);
    }
    // The id reaching here is the one stored just before the failing lookup, turned into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
