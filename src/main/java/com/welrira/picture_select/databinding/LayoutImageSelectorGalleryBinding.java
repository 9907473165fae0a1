/*
 * Binds the gallery layout, a CompatConstraintLayout root with one LibxRecyclerView, to typed
 * fields. The inflate overloads inflate the layout and hand its root to bind, which builds the
 * binding only if the recycler view is found and otherwise throws naming its id.
 */
package com.welrira.picture_select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatConstraintLayout;

import libx.android.listview.LibxRecyclerView;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutImageSelectorGalleryBinding implements ViewBinding {

    @NonNull
    private final CompatConstraintLayout rootView;

    @NonNull
    public final LibxRecyclerView recyclerview;

    private LayoutImageSelectorGalleryBinding(@NonNull CompatConstraintLayout rootView,
            @NonNull LibxRecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public CompatConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageSelectorGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageSelectorGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; with attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(LayoutIds.layout_image_selector_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageSelectorGalleryBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the error path can only ever report recyclerview.
        missingId: {
            id = ViewIds.recyclerview;
            LibxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a CompatConstraintLayout.
            return new LayoutImageSelectorGalleryBinding((CompatConstraintLayout) rootView,
                    recyclerview);
        }
        // Builds the exception message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
