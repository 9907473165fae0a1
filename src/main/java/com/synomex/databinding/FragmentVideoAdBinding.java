/*
 * Binds the fragment_video_ad layout, whose root is a Google Mobile Ads NativeAdView. Typed fields
 * cover the ad's icon, badge, body, call-to-action button, headline, info container and MediaView,
 * plus a back button, two ComposeView hosts and a ConstraintLayout. inflate feeds bind, which
 * searches eleven ids in order and throws, naming the first one it could not find. nativeAdView is
 * not looked up: it is the root itself, so it and getRoot refer to the same object.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;

public final class FragmentVideoAdBinding implements ViewBinding {
  /**
   * Same object as nativeAdView; both come from casting the view passed to bind.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBadge;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ConstraintLayout adInfoLy;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MiniImageView backButton;

  @NonNull
  public final ComposeView composePickFuncView;

  /**
   * Filled from the root itself rather than by id, so no lookup can fail for it.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ConstraintLayout pickFuncLayout;

  @NonNull
  public final ComposeView userActiveArea;

  private FragmentVideoAdBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBadge, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ConstraintLayout adInfoLy, @NonNull MediaView adMedia,
      @NonNull MiniImageView backButton, @NonNull ComposeView composePickFuncView,
      @NonNull NativeAdView nativeAdView, @NonNull ConstraintLayout pickFuncLayout,
      @NonNull ComposeView userActiveArea) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBadge = adBadge;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adInfoLy = adInfoLy;
    this.adMedia = adMedia;
    this.backButton = backButton;
    this.composePickFuncView = composePickFuncView;
    this.nativeAdView = nativeAdView;
    this.pickFuncLayout = pickFuncLayout;
    this.userActiveArea = userActiveArea;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the NativeAdView root that bind casts. If attachToParent is true
    // and parent is null, addView fails.
    View root = inflater.inflate(R.layout.fragment_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each successful lookup leads to the next. The first null leaves its id in id and jumps past
    // the return to the throw.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_badge;
      TextView adBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_info_ly;
      ConstraintLayout adInfoLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adInfoLy == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // MediaView comes from the Google Mobile Ads library, and this cast requires the layout to
      // use that class for ad_media.
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.backButton;
      MiniImageView backButton = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.composePickFuncView;
      ComposeView composePickFuncView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composePickFuncView == null) {
        break missingId;
      }

      // The root cast happens here, after nine lookups. So if the root is not a NativeAdView and
      // an earlier child is also missing, bind reports the missing id rather than a
      // ClassCastException.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.pickFuncLayout;
      ConstraintLayout pickFuncLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickFuncLayout == null) {
        break missingId;
      }

      id = R.id.userActiveArea;
      ComposeView userActiveArea = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (userActiveArea == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. Both casts yield the same object, which is
      // stored in both rootView and nativeAdView.
      return new FragmentVideoAdBinding((NativeAdView) rootView, adAppIcon, adBadge, adBody,
          adCallToAction, adHeadline, adInfoLy, adMedia, backButton, composePickFuncView,
          nativeAdView, pickFuncLayout, userActiveArea);
    }
    // For example, if userActiveArea is the only missing id, every other lookup and the root cast
    // succeed first. Then id, still R.id.userActiveArea, is resolved to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
