/*
 * Binds the dialog_pay_buy_episode_guide layout to typed fields. inflate creates the view tree and
 * hands it to bind, which looks up each of the thirteen child views by ID and passes them, with
 * the root, to the private constructor. If a lookup comes back empty, bind stops at that first
 * miss and throws with the ID's resource name. A returned binding therefore has every field set.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogPayBuyEpisodeGuideBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttonGroup;

  @NonNull
  public final MiniTextView cancel;

  @NonNull
  public final MiniTextView confirm;

  @NonNull
  public final LinearLayoutCompat currentBalance;

  @NonNull
  public final MiniImageView flag;

  @NonNull
  public final MiniImageView ivVipFlag;

  @NonNull
  public final LinearLayoutCompat llVipDescParent;

  @NonNull
  public final CheckBox noMoreTips;

  @NonNull
  public final MiniTextView tvTitle;

  @NonNull
  public final MiniTextView tvVipAction;

  @NonNull
  public final MiniTextView tvVipDeadline;

  @NonNull
  public final MiniTextView tvVipTitle;

  @NonNull
  public final LinearLayoutCompat unlockEpi;

  private DialogPayBuyEpisodeGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonGroup, @NonNull MiniTextView cancel,
      @NonNull MiniTextView confirm, @NonNull LinearLayoutCompat currentBalance,
      @NonNull MiniImageView flag, @NonNull MiniImageView ivVipFlag,
      @NonNull LinearLayoutCompat llVipDescParent, @NonNull CheckBox noMoreTips,
      @NonNull MiniTextView tvTitle, @NonNull MiniTextView tvVipAction,
      @NonNull MiniTextView tvVipDeadline, @NonNull MiniTextView tvVipTitle,
      @NonNull LinearLayoutCompat unlockEpi) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.cancel = cancel;
    this.confirm = confirm;
    this.currentBalance = currentBalance;
    this.flag = flag;
    this.ivVipFlag = ivVipFlag;
    this.llVipDescParent = llVipDescParent;
    this.noMoreTips = noMoreTips;
    this.tvTitle = tvTitle;
    this.tvVipAction = tvVipAction;
    this.tvVipDeadline = tvVipDeadline;
    this.tvVipTitle = tvVipTitle;
    this.unlockEpi = unlockEpi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBuyEpisodeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBuyEpisodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so the parent only supplies layout
    // parameters. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_buy_episode_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBuyEpisodeGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a break leaves the block, id still names
    // the missing view. Lookups run in this fixed order, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.button_group;
      // findChildViewById searches the descendants of rootView for the given ID.
      LinearLayoutCompat buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.cancel;
      MiniTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MiniTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.current_balance;
      LinearLayoutCompat currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.flag;
      MiniImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      MiniImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.ll_vip_desc_parent;
      LinearLayoutCompat llVipDescParent = ViewBindings.findChildViewById(rootView, id);
      if (llVipDescParent == null) {
        break missingId;
      }

      id = R.id.no_more_tips;
      CheckBox noMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MiniTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_action;
      MiniTextView tvVipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAction == null) {
        break missingId;
      }

      id = R.id.tv_vip_deadline;
      MiniTextView tvVipDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDeadline == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      MiniTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.unlock_epi;
      LinearLayoutCompat unlockEpi = ViewBindings.findChildViewById(rootView, id);
      if (unlockEpi == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another type fails here with
      // ClassCastException, after every child was found.
      return new DialogPayBuyEpisodeGuideBinding((LinearLayoutCompat) rootView, buttonGroup, cancel,
          confirm, currentBalance, flag, ivVipFlag, llVipDescParent, noMoreTips, tvTitle,
          tvVipAction, tvVipDeadline, tvVipTitle, unlockEpi);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
