/*
 * Binds a layout whose LinearLayout root holds one required TextView, sheetTitle. The inflate
 * overloads create the tree and hand it to bind, which looks up the title and builds the binding.
 * Layout and view are referenced through R constants instead of literal ids.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** @noinspection ALL */
public final class DialogSheetActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sheetTitle;

  private DialogSheetActionBinding(@NonNull LinearLayout rootView, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding the root happens
    // separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sheet_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetActionBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sheet_title;
      TextView sheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of
      // reaching the missing-view message.
      return new DialogSheetActionBinding((LinearLayout) rootView, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
