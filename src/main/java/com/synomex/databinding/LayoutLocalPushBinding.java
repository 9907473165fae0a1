/*
 * Wraps a layout with a RelativeLayout root and five required children: an ImageView, three
 * TextViews and a LinearLayout. Both inflate overloads create the root and hand it to bind. bind
 * finds the children by ID in a fixed order. It either returns a binding holding all of them or
 * throws a NullPointerException naming the first absent ID.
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

public final class LayoutLocalPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContinue;

  private LayoutLocalPushBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookCover,
      @NonNull TextView content, @NonNull LinearLayout contentContainer, @NonNull TextView title,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.content = content;
    this.contentContainer = contentContainer;
    this.title = title;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters; attachToParent
    // true then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_local_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalPushBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // The IDs are checked as book_cover, content, content_container, title, tv_continue; e.g. with
    // title absent, id is R.id.title at the break and tv_continue is not searched.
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

      // A view found under content_container that is not a LinearLayout makes this cast throw
      // ClassCastException instead of reaching the missing-ID path.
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

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout, where LayoutLocalPushBigBinding casts to
      // LinearLayout; a root of the wrong type throws ClassCastException.
      return new LayoutLocalPushBinding((RelativeLayout) rootView, bookCover, content,
          contentContainer, title, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
