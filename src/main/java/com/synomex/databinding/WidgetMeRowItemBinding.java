/*
 * Binds the widget_me_row_item layout, whose root is a RelativeLayout, to five typed child views.
 * inflate creates the view tree and always passes its root to bind. bind finds each child by ID in
 * a fixed order and throws on the first one that is absent, so a returned binding holds five
 * non-null references. Nothing changes after construction.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class WidgetMeRowItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrow;

  @NonNull
  public final MiniImageView ivArrowEnd;

  @NonNull
  public final MiniTextView tvArrowContent;

  @NonNull
  public final MiniTextView tvContent;

  @NonNull
  public final MiniTextView tvTitle;

  private WidgetMeRowItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout arrow,
      @NonNull MiniImageView ivArrowEnd, @NonNull MiniTextView tvArrowContent,
      @NonNull MiniTextView tvContent, @NonNull MiniTextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivArrowEnd = ivArrowEnd;
    this.tvArrowContent = tvArrowContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the inflated root keeps the parent's layout
    // parameters and is the view bind receives.
    View root = inflater.inflate(R.layout.widget_me_row_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMeRowItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the error below names the first missing view. If both arrow
    // and tvTitle are absent, only arrow is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.arrow;
      LinearLayout arrow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_end;
      // A found view of another class fails this cast with ClassCastException instead of taking
      // the missing-ID path.
      MiniImageView ivArrowEnd = (MiniImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.tv_arrow_content;
      MiniTextView tvArrowContent = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArrowContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MiniTextView tvContent = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MiniTextView tvTitle = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetMeRowItemBinding((RelativeLayout) rootView, arrow, ivArrowEnd,
          tvArrowContent, tvContent, tvTitle);
    }
    // Only reached through a break. The ID is turned into its resource name, so the exception
    // names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
