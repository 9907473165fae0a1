/*
 * Holds typed references to a dialog layout's FrameLayout root and its four required children: two
 * TextViews and two CompatTextViews. Either inflate overload builds the view tree and passes it to
 * bind, which finds each child by id and calls the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. All fields are final, so a binding keeps pointing at the
 * views it was built with.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatTextView;

/** @noinspection ALL */
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertContent;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final CompatTextView cancel;

  @NonNull
  public final CompatTextView other1;

  private DialogAlertBinding(@NonNull FrameLayout rootView, @NonNull TextView alertContent,
      @NonNull TextView alertTitle, @NonNull CompatTextView cancel,
      @NonNull CompatTextView other1) {
    // The constructor only stores references; every null check happens earlier in bind, its sole
    // caller.
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.alertTitle = alertTitle;
    this.cancel = cancel;
    this.other1 = other1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to generate layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back to be bound; when
    // attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(2131558470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = 2131361908;
      TextView alertContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = 2131361909;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = 2131362002;
      CompatTextView cancel = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131362683;
      CompatTextView other1 = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (other1 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here
      // even when all four children were found.
      return new DialogAlertBinding((FrameLayout) rootView, alertContent, alertTitle, cancel,
          other1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
