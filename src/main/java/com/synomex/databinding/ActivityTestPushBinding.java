/*
 * Binds activity_test_push: a LinearLayoutCompat root with the ll_test_item container and an
 * included tool bar wrapped in its own nested binding. inflate creates the views and hands the
 * root to bind, which looks up each required child by ID.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.R;

public final class ActivityTestPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTestItem;

  @NonNull
  public final LayoutCommonToolBarBinding toolBar;

  private ActivityTestPushBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTestItem, @NonNull LayoutCommonToolBarBinding toolBar) {
    this.rootView = rootView;
    this.llTestItem = llTestItem;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than parent; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPushBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the ID just searched, so the exception names the
    // first missing view, e.g. tool_bar when ll_test_item exists but the tool bar does not.
    missingId: {
      id = R.id.ll_test_item;
      LinearLayoutCompat llTestItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTestItem == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar is found as a plain View and wrapped by its own binding class.
      LayoutCommonToolBarBinding binding_toolBar = LayoutCommonToolBarBinding.bind(toolBar);

      return new ActivityTestPushBinding((LinearLayoutCompat) rootView, llTestItem, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
