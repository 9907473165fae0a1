/*
 * Binds the tab-title layout's three child views (a message tip, a baseline view and the title
 * text) to typed fields on a ConstraintLayout root. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id and either builds the binding or throws,
 * naming the missing id.
 */
package libx.android.view.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.tablayout.widget.MsgView;

import re.LayoutIds;
import re.ViewIds;

/**
 * Tab布局标题
 */
public final class LayoutTabBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsgView rtvMsgTip;
  @NonNull
  public final View titleBaseline;
  @NonNull
  public final CompatTextView tvTabTitle;

  private LayoutTabBinding(@NonNull ConstraintLayout rootView, @NonNull MsgView rtvMsgTip,
      @NonNull View titleBaseline, @NonNull CompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.titleBaseline = titleBaseline;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching is
    // done by hand just below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.layoutTab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so the chain stops at the first view that is
    // absent. For example, if titleBaseline is missing, id equals ViewIds.titleBaseline and the
    // exception names that view.
    int id;
    id = ViewIds.rtvMsgTip;
    MsgView rtvMsgTip = (MsgView) ViewBindings.findChildViewById(rootView, id);
    if (rtvMsgTip != null) {
      id = ViewIds.titleBaseline;
      View titleBaseline = ViewBindings.findChildViewById(rootView, id);
      if (titleBaseline != null) {
        id = ViewIds.tvTabTitle;
        CompatTextView tvTabTitle = (CompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTabTitle != null) {
          // The cast requires the layout's top element to be a ConstraintLayout; any other root
          // type fails here with a ClassCastException.
          return new LayoutTabBinding((ConstraintLayout) rootView, rtvMsgTip, titleBaseline, tvTabTitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
