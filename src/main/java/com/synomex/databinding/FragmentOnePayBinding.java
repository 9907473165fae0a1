/*
 * Wraps the one-pay fragment layout, whose root view is itself the LibxRecyclerView, so rootView
 * and rcvGoodList refer to the same object. No child lookup is needed; bind only checks for null
 * and casts.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synomex.Layout;

import libx.android.design.recyclerview.LibxRecyclerView;

public final class FragmentOnePayBinding implements ViewBinding {
  @NonNull
  private final LibxRecyclerView rootView;

  @NonNull
  public final LibxRecyclerView rcvGoodList;

  private FragmentOnePayBinding(@NonNull LibxRecyclerView rootView,
      @NonNull LibxRecyclerView rcvGoodList) {
    this.rootView = rootView;
    this.rcvGoodList = rcvGoodList;
  }

  @Override
  @NonNull
  public LibxRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.fragment_one_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnePayBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts, since casting null does not throw, and
    // yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LibxRecyclerView throws ClassCastException here.
    LibxRecyclerView rcvGoodList = (LibxRecyclerView) rootView;

    return new FragmentOnePayBinding((LibxRecyclerView) rootView, rcvGoodList);
  }
}
