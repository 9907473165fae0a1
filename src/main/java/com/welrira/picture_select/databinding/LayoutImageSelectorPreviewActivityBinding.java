/*
 * Gives typed access to the image preview screen: a CompatConstraintLayout root with next and edit
 * buttons, a ViewPager2 for the images, a delete icon, a status bar and a TitleBar widget from
 * this module. The inflate overloads inflate the layout and pass its root to bind; bind can also
 * be called on a tree inflated elsewhere. bind looks up the six children in a fixed order and
 * constructs the binding only when every one is present, so all public fields are non-null;
 * otherwise it throws naming the first missing id.
 */
package com.welrira.picture_select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.welrira.picture_select.pictureselector.widget.TitleBar;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutImageSelectorPreviewActivityBinding implements ViewBinding {

    @NonNull
    private final CompatConstraintLayout rootView;

    @NonNull
    public final CompatTextView btnNext;

    @NonNull
    public final CompatTextView imageEdit;

    @NonNull
    public final ViewPager2 imagePager;

    @NonNull
    public final CompatImageView ivDelete;

    @NonNull
    public final CompatStatusBar statusBar;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Only bind calls this, after all six views were found.
     */
    private LayoutImageSelectorPreviewActivityBinding(@NonNull CompatConstraintLayout rootView,
            @NonNull CompatTextView btnNext,
            @NonNull CompatTextView imageEdit,
            @NonNull ViewPager2 imagePager,
            @NonNull CompatImageView ivDelete,
            @NonNull CompatStatusBar statusBar,
            @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.imageEdit = imageEdit;
        this.imagePager = imagePager;
        this.ivDelete = ivDelete;
        this.statusBar = statusBar;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public CompatConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageSelectorPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageSelectorPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a non-null parent only contributes layout params.
        View root = inflater.inflate(LayoutIds.layout_image_selector_preview_activity, parent, false);
        // Attaching needs a non-null parent, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageSelectorPreviewActivityBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so a break leaves the first missing view's id.
        // If iv_delete and titlebar are both absent, only iv_delete is reported.
        missingId: {
            id = ViewIds.btn_next;
            CompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds.image_edit;
            CompatTextView imageEdit = ViewBindings.findChildViewById(rootView, id);
            if (imageEdit == null) {
                break missingId;
            }

            id = ViewIds.image_pager;
            // The result is cast to ViewPager2, so a different view type under image_pager raises
            // a ClassCastException.
            ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
            if (imagePager == null) {
                break missingId;
            }

            id = ViewIds.iv_delete;
            CompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = ViewIds.status_bar;
            CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = ViewIds.titlebar;
            // Checked last, so a missing titlebar is reported only when the five views before it
            // exist.
            TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the root is not a CompatConstraintLayout.
            return new LayoutImageSelectorPreviewActivityBinding((CompatConstraintLayout) rootView,
                    btnNext, imageEdit, imagePager, ivDelete, statusBar, titlebar);
        }
        // Converts the failing id into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
