/*
 * Wraps the widget_verti_code layout, whose root is a SplitEditText, and exposes only that root;
 * bind performs no child lookups.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synomex.R;
import com.synomex.feature.main.ui.phone.SplitEditText;

public final class WidgetVertiCodeBinding implements ViewBinding {
  @NonNull
  private final SplitEditText rootView;

  private WidgetVertiCodeBinding(@NonNull SplitEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SplitEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVertiCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVertiCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root itself reaches bind. Attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.widget_verti_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVertiCodeBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SplitEditText.
    return new WidgetVertiCodeBinding((SplitEditText) rootView);
  }
}
