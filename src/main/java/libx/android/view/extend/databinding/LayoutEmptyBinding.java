/*
 * Binds a layout whose ConstraintLayout root holds five required children: a CompatTextView, an
 * ImageView, a LottieAnimationView and two TextViews. inflate creates the tree and calls bind,
 * which checks the children one by one and builds the binding only if all exist. Callers then
 * reach each child through its public final field with no further lookups, and getRoot returns the
 * root typed as ConstraintLayout.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrimex.views.CompatTextView;

/** @noinspection ALL */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other child fields, non-null once bind returns, since bind throws instead of building
   * a partial binding.
   */
  @NonNull
  public final CompatTextView actionText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LottieAnimationView emptyLoading;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTitle;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView actionText, @NonNull ImageView emptyImage,
      @NonNull LottieAnimationView emptyLoading, @NonNull TextView emptyText,
      @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.emptyImage = emptyImage;
    this.emptyLoading = emptyLoading;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(2131558508, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if both emptyImage and emptyTitle are absent, the break
      // after emptyImage leaves id holding that view's id and the message names it.
      id = 2131361884;
      CompatTextView actionText = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131362122;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = 2131362123;
      // The cast assumes the view under this id is a LottieAnimationView; a view of another class
      // throws ClassCastException rather than taking the missing-view path.
      LottieAnimationView emptyLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLoading == null) {
        break missingId;
      }

      id = 2131362124;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362125;
      TextView emptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails after all five children were found.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, actionText, emptyImage,
          emptyLoading, emptyText, emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
