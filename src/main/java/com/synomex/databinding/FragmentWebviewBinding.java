/*
 * Holds typed references to the views of the fragment_webview layout. inflate creates the layout
 * and passes its root to bind, which looks up each required child by id in a fixed order and fails
 * on the first missing one. The view under id_network_error is not stored as a view: it is wrapped
 * in its own LayoutLoadNetworkErrorBinding, so callers reach its children through that nested
 * binding. The root must be a ConstraintLayout and is exposed both through getRoot and as
 * webViewContentRoot.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniImageView back;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as plain View because bind applies no cast, so a view of any type with this id satisfies
   * the lookup; the same holds for idStatusBar, loadProgressbar and selfStatusBar.
   */
  @NonNull
  public final View idNavigationBar;

  /**
   * A nested binding built by LayoutLoadNetworkErrorBinding.bind from the view found under
   * id_network_error, not that raw view itself.
   */
  @NonNull
  public final LayoutLoadNetworkErrorBinding idNetworkError;

  @NonNull
  public final View idStatusBar;

  @NonNull
  public final ConstraintLayout idToolbar;

  @NonNull
  public final RelativeLayout loadProgressLv;

  @NonNull
  public final View loadProgressbar;

  @NonNull
  public final WebView loadWebview;

  @NonNull
  public final MiniImageView other;

  @NonNull
  public final MiniImageView otherLeft;

  @NonNull
  public final View selfStatusBar;

  @NonNull
  public final MiniTextView tvToolbarTitle;

  @NonNull
  public final FrameLayout webViewContent;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout webViewContentRoot;

  @NonNull
  public final LinearLayoutCompat webviewFailedLv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull MiniImageView back,
      @NonNull LinearLayout content, @NonNull View idNavigationBar,
      @NonNull LayoutLoadNetworkErrorBinding idNetworkError, @NonNull View idStatusBar,
      @NonNull ConstraintLayout idToolbar, @NonNull RelativeLayout loadProgressLv,
      @NonNull View loadProgressbar, @NonNull WebView loadWebview, @NonNull MiniImageView other,
      @NonNull MiniImageView otherLeft, @NonNull View selfStatusBar,
      @NonNull MiniTextView tvToolbarTitle, @NonNull FrameLayout webViewContent,
      @NonNull ConstraintLayout webViewContentRoot, @NonNull LinearLayoutCompat webviewFailedLv) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.idNavigationBar = idNavigationBar;
    this.idNetworkError = idNetworkError;
    this.idStatusBar = idStatusBar;
    this.idToolbar = idToolbar;
    this.loadProgressLv = loadProgressLv;
    this.loadProgressbar = loadProgressbar;
    this.loadWebview = loadWebview;
    this.other = other;
    this.otherLeft = otherLeft;
    this.selfStatusBar = selfStatusBar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webViewContent = webViewContent;
    this.webViewContentRoot = webViewContentRoot;
    this.webviewFailedLv = webviewFailedLv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create layout params; attachment happens separately so
    // bind always runs on the same root.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // With back and content found but id_navigation_bar missing, id stays at
    // R.id.id_navigation_bar when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.back;
      MiniImageView back = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id_navigation_bar;
      // No cast here, so only the presence of a view with this id is checked.
      View idNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (idNavigationBar == null) {
        break missingId;
      }

      id = R.id.id_network_error;
      View idNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (idNetworkError == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked. If a later view is missing, bind still throws and this binding is discarded.
      LayoutLoadNetworkErrorBinding binding_idNetworkError = LayoutLoadNetworkErrorBinding.bind(idNetworkError);

      id = R.id.id_status_bar;
      View idStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (idStatusBar == null) {
        break missingId;
      }

      id = R.id.id_toolbar;
      ConstraintLayout idToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }

      id = R.id.load_progress_lv;
      RelativeLayout loadProgressLv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadProgressLv == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      View loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.load_webview;
      // The cast requires the view under load_webview to be a WebView or a subclass; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      WebView loadWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (loadWebview == null) {
        break missingId;
      }

      id = R.id.other;
      MiniImageView other = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_left;
      MiniImageView otherLeft = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherLeft == null) {
        break missingId;
      }

      id = R.id.self_status_bar;
      View selfStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (selfStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      MiniTextView tvToolbarTitle = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view_content;
      FrameLayout webViewContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // Descendant lookup never returns the root, so the root is cast directly; this fails unless
      // it is a ConstraintLayout.
      ConstraintLayout webViewContentRoot = (ConstraintLayout) rootView;

      id = R.id.webview_failed_lv;
      LinearLayoutCompat webviewFailedLv = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (webviewFailedLv == null) {
        break missingId;
      }

      // Receives the nested binding for the network-error view, not the View looked up under
      // id_network_error.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, back, content,
          idNavigationBar, binding_idNetworkError, idStatusBar, idToolbar, loadProgressLv,
          loadProgressbar, loadWebview, other, otherLeft, selfStatusBar, tvToolbarTitle,
          webViewContent, webViewContentRoot, webviewFailedLv);
    }
    // Only a break reaches this point, and id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
