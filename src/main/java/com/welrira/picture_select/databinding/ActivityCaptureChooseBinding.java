/*
 * Gives typed access to the five views of the capture-choose layout: a cancel button, status bar,
 * sliding tab layout, title text and view pager under a ConstraintLayout root. Both inflate
 * overloads end in bind, and bind also accepts a view tree inflated elsewhere. bind looks up every
 * child by id before the private constructor stores them, so a binding exists only when all five
 * were found and its public fields are never null.
 */
package com.welrira.picture_select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatViewPager;
import com.zalrimex.views.tablayout.SlidingTabLayout;

import res.LayoutIds;
import res.ViewIds;

public final class ActivityCaptureChooseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CompatTextView btnCancel;

    @NonNull
    public final CompatStatusBar statusBar;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CompatTextView title;

    @NonNull
    public final CompatViewPager viewPager;

    private ActivityCaptureChooseBinding(@NonNull ConstraintLayout rootView,
            @NonNull CompatTextView btnCancel,
            @NonNull CompatStatusBar statusBar,
            @NonNull SlidingTabLayout tabLayout,
            @NonNull CompatTextView title,
            @NonNull CompatViewPager viewPager) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptureChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptureChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so a non-null parent only supplies layout
        // params; attaching is done by hand below. Passing true with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.activity_capture_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaptureChooseBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before looking it up, so a break leaves id holding the
        // first missing view. If status_bar and title are both absent, lookups stop at status_bar
        // and only that name reaches the message.
        missingId: {
            id = ViewIds.btn_cancel;
            CompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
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

            // Fails with a ClassCastException if the given root is not a ConstraintLayout.
            return new ActivityCaptureChooseBinding((ConstraintLayout) rootView, btnCancel,
                    statusBar, tabLayout, title, viewPager);
        }
        // Turns the numeric id left by the break into its resource name so the exception says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
