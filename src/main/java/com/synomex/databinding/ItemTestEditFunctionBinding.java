/*
 * Wraps an inflated item layout holding a Button, an EditText and an AppCompatTextView, and
 * exposes them as typed final fields. Both inflate overloads create a root view and hand it to
 * bind. bind finds the three children by ID and is the only caller of the private constructor. A
 * missing child makes bind throw before any instance exists, so a returned binding has all fields
 * set.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;

public final class ItemTestEditFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etTestContent;

  @NonNull
  public final AppCompatTextView tvTestContent;

  private ItemTestEditFunctionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etTestContent, @NonNull AppCompatTextView tvTestContent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etTestContent = etTestContent;
    this.tvTestContent = tvTestContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestEditFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is left to
    // addView below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_test_edit_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestEditFunctionBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Lookups run in the listed order and id is reassigned before each; e.g. with btn_save found
    // but et_test_content absent, the break leaves id at R.id.et_test_content, so that name goes
    // into the exception and tv_test_content is not looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_test_content;
      EditText etTestContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTestContent == null) {
        break missingId;
      }

      id = R.id.tv_test_content;
      AppCompatTextView tvTestContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ItemTestEditFunctionBinding((LinearLayout) rootView, btnSave, etTestContent,
          tvTestContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
