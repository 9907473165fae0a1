/*
 * Binds the progress dialog layout, whose FrameLayout root is its only bound view, so bind just
 * checks the root and casts it; inflate builds the layout and passes its root to bind.
 */
package com.synomex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synomex.base.R;

public final class IncludeProgressDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private IncludeProgressDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static IncludeProgressDialogBinding bind(@NonNull View view) {
        // A null view throws here with the message rootView; a view that is not a FrameLayout
        // throws ClassCastException at the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeProgressDialogBinding((FrameLayout) view);
    }

    @NonNull
    public static IncludeProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_progress_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
