/*
 * Holds typed references to the views of dialog_video_page_guide: two ComposeView hosts, a
 * LinearLayoutCompat and a MiniTextView under a FrameLayout root. The short inflate delegates with
 * no parent, and the long one inflates and then calls bind. bind checks the four ids in field
 * order and either returns a complete holder or throws. Because the constructor is private and
 * only bind calls it, a holder never carries a null view.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;
import com.synomex.base.widget.dialog.MiniTextView;

public final class DialogVideoPageGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView laFlag;

  @NonNull
  public final LinearLayoutCompat lottieFlag;

  @NonNull
  public final ComposeView otherGuide;

  @NonNull
  public final MiniTextView tvTips;

  private DialogVideoPageGuideBinding(@NonNull FrameLayout rootView, @NonNull ComposeView laFlag,
      @NonNull LinearLayoutCompat lottieFlag, @NonNull ComposeView otherGuide,
      @NonNull MiniTextView tvTips) {
    this.rootView = rootView;
    this.laFlag = laFlag;
    this.lottieFlag = lottieFlag;
    this.otherGuide = otherGuide;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is its own root. It is attached by
    // hand afterwards only when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_page_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPageGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labelled block skips the return and reaches the throw. At that point id
    // still holds the id of the lookup that failed.
    missingId: {
      id = R.id.la_flag;
      ComposeView laFlag = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (laFlag == null) {
        break missingId;
      }

      id = R.id.lottie_flag;
      LinearLayoutCompat lottieFlag = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lottieFlag == null) {
        break missingId;
      }

      id = R.id.other_guide;
      ComposeView otherGuide = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (otherGuide == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MiniTextView tvTips = (MiniTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a FrameLayout. Any other root type makes bind
      // fail with ClassCastException instead.
      return new DialogVideoPageGuideBinding((FrameLayout) rootView, laFlag, lottieFlag, otherGuide,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
