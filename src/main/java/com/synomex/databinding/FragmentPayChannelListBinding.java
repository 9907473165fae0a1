/*
 * Same shape as the one-pay binding but for the payment channel list layout: the inflated root is
 * the LibxRecyclerView, stored both as rootView and as rcvChannelList. The inflate overloads feed
 * bind, which does no id lookup.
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

public final class FragmentPayChannelListBinding implements ViewBinding {
  @NonNull
  private final LibxRecyclerView rootView;

  @NonNull
  public final LibxRecyclerView rcvChannelList;

  private FragmentPayChannelListBinding(@NonNull LibxRecyclerView rootView,
      @NonNull LibxRecyclerView rcvChannelList) {
    this.rootView = rootView;
    this.rcvChannelList = rcvChannelList;
  }

  @Override
  @NonNull
  public LibxRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the add to the next step.
    View root = inflater.inflate(Layout.fragment_pay_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayChannelListBinding bind(@NonNull View rootView) {
    // A null view would otherwise pass both casts unnoticed, because casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LibxRecyclerView rcvChannelList = (LibxRecyclerView) rootView;

    return new FragmentPayChannelListBinding((LibxRecyclerView) rootView, rcvChannelList);
  }
}
