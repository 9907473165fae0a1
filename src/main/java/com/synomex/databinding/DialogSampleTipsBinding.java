/*
 * Wraps the dialog_sample_tips layout so callers reach its views through typed fields. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up three required children
 * by id and fills the holder, or throws with the resource name of the first id it could not find.
 * The public rootView field holds a child view; the actual FrameLayout root is the private
 * rootView_, which getRoot returns.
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

public final class DialogSampleTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView tvOptionBtn;

  @NonNull
  public final AppCompatTextView tvTipsInfo;

  private DialogSampleTipsBinding(@NonNull FrameLayout rootView_, @NonNull View rootView,
      @NonNull AppCompatTextView tvOptionBtn, @NonNull AppCompatTextView tvTipsInfo) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvOptionBtn = tvOptionBtn;
    this.tvTipsInfo = tvTipsInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogSampleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSampleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root. If attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.dialog_sample_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the child that was not
    // found. The throw after this block runs only in that case.
    missingId: {
      // child view bound to the rootView field
      id = 2131362748;
      View topBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (topBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_optionBtn;
      AppCompatTextView tvOptionBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips_info;
      AppCompatTextView tvTipsInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsInfo == null) {
        break missingId;
      }

      return new DialogSampleTipsBinding((FrameLayout) rootView, topBottomBg, tvOptionBtn,
          tvTipsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
