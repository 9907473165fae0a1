/*
 * Wraps a layout with a LinearLayout root and six required children: an ImageView, three
 * TextViews, a LinearLayout and a RelativeLayout. Both inflate overloads produce the root and pass
 * it to bind. bind resolves the six children by ID in a fixed order and builds the binding only
 * when all are found. The first missing child stops the lookups and is reported by resource name
 * in a NullPointerException.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;

/**
 * Exposes a title TextView among the six children looked up under this root.
 */
public final class LayoutLocalPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvContinue;

  private LayoutLocalPushBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookCover,
      @NonNull TextView content, @NonNull LinearLayout contentContainer, @NonNull TextView title,
      @NonNull RelativeLayout topContainer, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.content = content;
    this.contentContainer = contentContainer;
    this.title = title;
    this.topContainer = topContainer;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the root without attaching it; addView attaches it
    // when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_local_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalPushBigBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Order of checks is book_cover, content, content_container, title, top_container,
    // tv_continue; e.g. if content and top_container are both absent, the break after content
    // leaves id at R.id.content, so only that name reaches the message.
    missingId: {
      id = R.id.book_cover;
      ImageView bookCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_container;
      // Unlike LayoutLocalPushBinding, this layout also requires a RelativeLayout with ID
      // top_container, so a layout lacking it fails here.
      RelativeLayout topContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // six lookups have passed.
      return new LayoutLocalPushBigBinding((LinearLayout) rootView, bookCover, content,
          contentContainer, title, topContainer, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
