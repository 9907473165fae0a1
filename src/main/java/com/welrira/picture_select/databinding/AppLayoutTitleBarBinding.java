/*
 * Gives typed access to the title-bar layout: a CompatConstraintLayout root holding a bottom line,
 * status bar, background view, left and right image and text slots, and a marquee title. The
 * inflate overloads inflate the layout and pass its root to bind, which can also be called
 * directly on an existing tree. bind resolves the eight children in a fixed order and calls the
 * private constructor only when all are present; otherwise it throws, naming the first id it could
 * not find.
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
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.CompatView;
import com.zalrimex.views.MarqueeTextView;

import res.LayoutIds;
import res.ViewIds;

public final class AppLayoutTitleBarBinding implements ViewBinding {

    @NonNull
    private final CompatConstraintLayout rootView;

    @NonNull
    public final CompatView bottomLine;

    @NonNull
    public final CompatStatusBar statusBar;

    @NonNull
    public final CompatView titlebarBg;

    @NonNull
    public final CompatImageView titlebarLeftImg;

    @NonNull
    public final CompatTextView titlebarLeftText;

    @NonNull
    public final CompatImageView titlebarRightImg;

    @NonNull
    public final CompatTextView titlebarRightText;

    @NonNull
    public final MarqueeTextView titlebarTitle;

    /**
     * Reachable only from bind, once all eight lookups succeeded.
     */
    private AppLayoutTitleBarBinding(@NonNull CompatConstraintLayout rootView,
            @NonNull CompatView bottomLine,
            @NonNull CompatStatusBar statusBar,
            @NonNull CompatView titlebarBg,
            @NonNull CompatImageView titlebarLeftImg,
            @NonNull CompatTextView titlebarLeftText,
            @NonNull CompatImageView titlebarRightImg,
            @NonNull CompatTextView titlebarRightText,
            @NonNull MarqueeTextView titlebarTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.statusBar = statusBar;
        this.titlebarBg = titlebarBg;
        this.titlebarLeftImg = titlebarLeftImg;
        this.titlebarLeftText = titlebarLeftText;
        this.titlebarRightImg = titlebarRightImg;
        this.titlebarRightText = titlebarRightText;
        this.titlebarTitle = titlebarTitle;
    }

    @Override
    @NonNull
    public CompatConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent, when given, only shapes the layout params of
        // the new root.
        View root = inflater.inflate(LayoutIds.app_layout_title_bar, parent, false);
        // Attaching here needs a non-null parent, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppLayoutTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and lands on the error path, with id
        // still set to the lookup that failed.
        missingId: {
            id = ViewIds.bottom_line;
            // The lookup's result is cast to the declared type, so a view under bottom_line that
            // is not a CompatView raises a ClassCastException instead of returning null.
            CompatView bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = ViewIds.status_bar;
            CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = ViewIds.titlebar_bg;
            CompatView titlebarBg = ViewBindings.findChildViewById(rootView, id);
            if (titlebarBg == null) {
                break missingId;
            }

            id = ViewIds.titlebar_left_img;
            CompatImageView titlebarLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (titlebarLeftImg == null) {
                break missingId;
            }

            id = ViewIds.titlebar_left_text;
            CompatTextView titlebarLeftText = ViewBindings.findChildViewById(rootView, id);
            if (titlebarLeftText == null) {
                break missingId;
            }

            id = ViewIds.titlebar_right_img;
            CompatImageView titlebarRightImg = ViewBindings.findChildViewById(rootView, id);
            if (titlebarRightImg == null) {
                break missingId;
            }

            id = ViewIds.titlebar_right_text;
            CompatTextView titlebarRightText = ViewBindings.findChildViewById(rootView, id);
            if (titlebarRightText == null) {
                break missingId;
            }

            id = ViewIds.titlebar_title;
            // As the last lookup, titlebar_title is reported missing only when the seven views
            // before it were all found.
            MarqueeTextView titlebarTitle = ViewBindings.findChildViewById(rootView, id);
            if (titlebarTitle == null) {
                break missingId;
            }

            // A root that is not a CompatConstraintLayout fails here with a ClassCastException
            // after all lookups passed.
            return new AppLayoutTitleBarBinding((CompatConstraintLayout) rootView, bottomLine,
                    statusBar, titlebarBg, titlebarLeftImg, titlebarLeftText, titlebarRightImg,
                    titlebarRightText, titlebarTitle);
        }
        // The exception message carries the resource name of the first missing id rather than its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
