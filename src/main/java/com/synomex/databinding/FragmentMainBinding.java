/*
 * Binds fragment_main. The root ConstraintLayout is exposed both as the root and as meFragment2.
 * The only child looked up by ID is the message text view, and if it is absent bind throws with
 * that ID's name.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout meFragment2;

  @NonNull
  public final TextView message;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout meFragment2, @NonNull TextView message) {
    this.rootView = rootView;
    this.meFragment2 = meFragment2;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.synomex.R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout meFragment2 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // R here is the imported com.appsflyer.R, while the layout ID uses com.synomex.R by its
      // full name.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView and meFragment2 are the same object, so a change made through either one affects
      // the single root view.
      return new FragmentMainBinding((ConstraintLayout) rootView, meFragment2, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
