/*
 * Binds the preview banner item layout, whose root is itself a CompatImageView with no children to
 * look up. bind casts the given root and stores it twice, as rootView and as imageView, so both
 * fields refer to the same view.
 */
package com.welrira.picture_select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrimex.views.CompatImageView;

import res.LayoutIds;

public final class LayoutImageSelectorPreviewBannerItemBinding implements ViewBinding {

    @NonNull
    private final CompatImageView rootView;

    @NonNull
    public final CompatImageView imageView;

    private LayoutImageSelectorPreviewBannerItemBinding(@NonNull CompatImageView rootView,
            @NonNull CompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public CompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageSelectorPreviewBannerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageSelectorPreviewBannerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is done separately.
        View root = inflater.inflate(LayoutIds.layout_image_selector_preview_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageSelectorPreviewBannerItemBinding bind(@NonNull View rootView) {
        // Unlike the lookup-based bindings, this one has no ids to search, so a null root is the
        // only failure it reports by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a CompatImageView.
        CompatImageView imageView = (CompatImageView) rootView;

        return new LayoutImageSelectorPreviewBannerItemBinding((CompatImageView) rootView,
                imageView);
    }
}
