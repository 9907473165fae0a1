/*
 * Wraps an inflated item layout with one required AppCompatTextView under a LinearLayout root.
 * Both inflate overloads produce the root and pass it to bind, which looks up the text view by ID
 * and either builds the binding or throws a NullPointerException naming the absent ID.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;

public final class ItemTestFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTestContent;

  private ItemTestFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTestContent) {
    this.rootView = rootView;
    this.tvTestContent = tvTestContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from it;
    // attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestFunctionBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_test_content;
      AppCompatTextView tvTestContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestContent == null) {
        break missingId;
      }

      return new ItemTestFunctionBinding((LinearLayout) rootView, tvTestContent);
    }
    // With a single lookup, reaching here means tv_test_content was absent; getResourceName turns
    // the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
