/*
 * Binds the snackbar layout, a LinearLayout root with an action TextView and a message TextView,
 * to typed fields. inflate builds the layout and passes its root to bind. bind requires both
 * children and otherwise throws a NullPointerException whose message carries the missing view's
 * resource name.
 */
package com.synomex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.base.R;

public final class LayoutDesignSnackbarBinding implements ViewBinding {
    @NonNull
    public final TextView snackbarAction;
    @NonNull
    public final TextView snackbarText;
    @NonNull
    private final LinearLayout rootView;

    private LayoutDesignSnackbarBinding(@NonNull LinearLayout rootView, @NonNull TextView snackbarAction,
            @NonNull TextView snackbarText) {
        this.rootView = rootView;
        this.snackbarAction = snackbarAction;
        this.snackbarText = snackbarText;
    }

    @NonNull
    public static LayoutDesignSnackbarBinding bind(@NonNull View view) {
        // The lookups run action first, then text; if neither is present the message names
        // snackbar_action, because i changes only after a successful lookup.
        int i = R.id.snackbar_action;
        TextView snackbarAction = (TextView) ViewBindings.findChildViewById(view, R.id.snackbar_action);
        if (snackbarAction != null) {
            i = R.id.snackbar_text;
            TextView snackbarText = (TextView) ViewBindings.findChildViewById(view, R.id.snackbar_text);
            if (snackbarText != null) {
                // The root is cast to LinearLayout, so binding a view of another type throws
                // ClassCastException.
                return new LayoutDesignSnackbarBinding((LinearLayout) view, snackbarAction, snackbarText);
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutDesignSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDesignSnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns this layout's root, not parent, so bind
        // works on the right view.
        View root = inflater.inflate(R.layout.layout_design_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }
}
