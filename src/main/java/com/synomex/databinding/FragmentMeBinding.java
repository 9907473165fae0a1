/*
 * Exposes the views of the fragment_me layout. Its LinearLayoutCompat root holds a profile
 * ComposeView, seven MeRowItemView rows, three MiniTextView labels, two LinearLayoutCompat
 * containers and an included toolbar. Inflation feeds bind, which resolves fourteen ids in field
 * order and throws on the first one that is absent. The toolbar is the one member not stored as a
 * view: its subtree is handed to LayoutCommonToolBarBinding.bind, the resulting binding is kept,
 * and its inner views are reached through layoutCommonBar.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniTextView;
import com.synomex.feature.main.ui.me.widget.MeRowItemView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The fragment's top view, returned by getRoot. bind requires the inflated root to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat inviteFriendsContainer;

  /**
   * A nested binding rather than a View. The view it wraps is found under the id layout_common_bar
   * and is bound only after that lookup succeeds.
   */
  @NonNull
  public final LayoutCommonToolBarBinding layoutCommonBar;

  @NonNull
  public final ComposeView layoutUserProfileCompose;

  @NonNull
  public final MeRowItemView rivClearCache;

  @NonNull
  public final MeRowItemView rivFeedBack;

  @NonNull
  public final MeRowItemView rivFlowRecord;

  @NonNull
  public final MeRowItemView rivInviteFriends;

  @NonNull
  public final MeRowItemView rivLogUpload;

  @NonNull
  public final MeRowItemView rivSetting;

  @NonNull
  public final MeRowItemView rivTestFunction;

  @NonNull
  public final MiniTextView tvAppVersion;

  @NonNull
  public final MiniTextView tvPrivacyPolicy;

  @NonNull
  public final MiniTextView tvUserAgreement;

  @NonNull
  public final LinearLayoutCompat uploadLog;

  private FragmentMeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat inviteFriendsContainer,
      @NonNull LayoutCommonToolBarBinding layoutCommonBar,
      @NonNull ComposeView layoutUserProfileCompose, @NonNull MeRowItemView rivClearCache,
      @NonNull MeRowItemView rivFeedBack, @NonNull MeRowItemView rivFlowRecord,
      @NonNull MeRowItemView rivInviteFriends, @NonNull MeRowItemView rivLogUpload,
      @NonNull MeRowItemView rivSetting, @NonNull MeRowItemView rivTestFunction,
      @NonNull MiniTextView tvAppVersion, @NonNull MiniTextView tvPrivacyPolicy,
      @NonNull MiniTextView tvUserAgreement, @NonNull LinearLayoutCompat uploadLog) {
    this.rootView = rootView;
    this.inviteFriendsContainer = inviteFriendsContainer;
    this.layoutCommonBar = layoutCommonBar;
    this.layoutUserProfileCompose = layoutUserProfileCompose;
    this.rivClearCache = rivClearCache;
    this.rivFeedBack = rivFeedBack;
    this.rivFlowRecord = rivFlowRecord;
    this.rivInviteFriends = rivInviteFriends;
    this.rivLogUpload = rivLogUpload;
    this.rivSetting = rivSetting;
    this.rivTestFunction = rivTestFunction;
    this.tvAppVersion = tvAppVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.uploadLog = uploadLog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the return value the LinearLayoutCompat root that bind casts.
    // addView attaches it only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for the error message. The first id whose lookup returns null stays in id
    // and is reported, even if later ones are also missing.
    missingId: {
      id = R.id.invite_friends_container;
      LinearLayoutCompat inviteFriendsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsContainer == null) {
        break missingId;
      }

      id = R.id.layout_common_bar;
      // Looked up as a plain View because the toolbar's own binding class, not this one, reads
      // that view's children.
      View layoutCommonBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any failure it raises therefore
      // surfaces ahead of a missing layout_user_profile_compose or row.
      LayoutCommonToolBarBinding binding_layoutCommonBar = LayoutCommonToolBarBinding.bind(layoutCommonBar);

      id = R.id.layout_user_profile_compose;
      ComposeView layoutUserProfileCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (layoutUserProfileCompose == null) {
        break missingId;
      }

      // Each MeRowItemView cast assumes the layout declares that class for the id. A different
      // widget there fails with ClassCastException.
      id = R.id.riv_clear_cache;
      MeRowItemView rivClearCache = (MeRowItemView) ViewBindings.findChildViewById(rootView, id);
      if (rivClearCache == null) {
        break missingId;
      }

      id = R.id.riv_feed_back;
      MeRowItemView rivFeedBack = (MeRowItemView) ViewBindings.findChildViewById(rootView, id);
      if (rivFeedBack == null) {
        break missingId;
      }

      id = R.id.riv_flowRecord;
      MeRowItemView rivFlowRecord = (MeRowItemView) ViewBindings.findChildViewById(rootView, id);
      if (rivFlowRecord == null) {
        break missingId;
      }

      id = R.id.riv_invite_friends;
      MeRowItemView rivInviteFriends = (MeRowItemView) ViewBindings.findChildViewById(rootView, id);
      if (rivInviteFriends == null) {
        break missingId;
      }

      id = R.id.riv_log_upload;
      MeRowItemView rivLogUpload = (MeRowItemView) ViewBindings.findChildViewById(rootView, id);
      if (rivLogUpload == null) {
        break missingId;
      }

      id = R.id.riv_setting;
      MeRowItemView rivSetting = (MeRowItemView) ViewBindings.findChildViewById(rootView, id);
      if (rivSetting == null) {
        break missingId;
      }

      id = R.id.riv_test_function;
      MeRowItemView rivTestFunction = (MeRowItemView) ViewBindings.findChildViewById(rootView, id);
      if (rivTestFunction == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      MiniTextView tvAppVersion = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      MiniTextView tvPrivacyPolicy = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      MiniTextView tvUserAgreement = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.upload_log;
      LinearLayoutCompat uploadLog = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (uploadLog == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which mirrors the field order. Swapping two
      // rows of the same type here would still compile but would bind the wrong views.
      return new FragmentMeBinding((LinearLayoutCompat) rootView, inviteFriendsContainer,
          binding_layoutCommonBar, layoutUserProfileCompose, rivClearCache, rivFeedBack, rivFlowRecord,
          rivInviteFriends, rivLogUpload, rivSetting, rivTestFunction, tvAppVersion, tvPrivacyPolicy,
          tvUserAgreement, uploadLog);
    }
    // For example, a layout that lacks riv_setting but contains every earlier id stops here with
    // id equal to R.id.riv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
