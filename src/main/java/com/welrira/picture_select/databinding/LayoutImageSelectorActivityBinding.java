/*
 * Gives typed access to the image-selector screen: a CompatConstraintLayout root with cancel and
 * next buttons, a selected-album label, status bar, tab layout, tip text, title and view pager.
 * Both inflate overloads inflate the layout and pass its root to bind; bind can also take a tree
 * inflated elsewhere. bind finds all eight children by id in a fixed order and builds the binding
 * through the private constructor only if none is missing, so every public field is non-null.
 */
package com.welrira.picture_select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatViewPager;
import com.zalrimex.views.tablayout.SlidingTabLayout;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutImageSelectorActivityBinding implements ViewBinding {

    @NonNull
    private final CompatConstraintLayout rootView;

    @NonNull
    public final CompatTextView btnCancel;

    @NonNull
    public final CompatTextView btnNext;

    @NonNull
    public final CompatTextView selectedAlbum;

    @NonNull
    public final CompatStatusBar statusBar;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final CompatTextView title;

    @NonNull
    public final CompatViewPager viewPager;

    /**
     * Called only from bind after all eight views were found.
     */
    private LayoutImageSelectorActivityBinding(@NonNull CompatConstraintLayout rootView,
            @NonNull CompatTextView btnCancel,
            @NonNull CompatTextView btnNext,
            @NonNull CompatTextView selectedAlbum,
            @NonNull CompatStatusBar statusBar,
            @NonNull SlidingTabLayout tabLayout,
            @NonNull TextView tipTv,
            @NonNull CompatTextView title,
            @NonNull CompatViewPager viewPager) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.selectedAlbum = selectedAlbum;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.tipTv = tipTv;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CompatConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; the parent, if any, only supplies layout params, and
        // attaching happens below.
        View root = inflater.inflate(LayoutIds.layout_image_selector_activity, parent, false);
        // With attachToParent true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageSelectorActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the first absent view. With
        // tab_layout and view_pager both missing, the search stops at tab_layout and only that
        // name is reported.
        missingId: {
            id = ViewIds.btn_cancel;
            CompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = ViewIds.btn_next;
            CompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds.selected_album;
            CompatTextView selectedAlbum = ViewBindings.findChildViewById(rootView, id);
            if (selectedAlbum == null) {
                break missingId;
            }

            id = ViewIds.status_bar;
            CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.tip_tv;
            TextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            id = ViewIds.title;
            CompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            CompatViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a CompatConstraintLayout.
            return new LayoutImageSelectorActivityBinding((CompatConstraintLayout) rootView,
                    btnCancel, btnNext, selectedAlbum, statusBar, tabLayout, tipTv, title,
                    viewPager);
        }
        // getResourceName converts the failing id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
