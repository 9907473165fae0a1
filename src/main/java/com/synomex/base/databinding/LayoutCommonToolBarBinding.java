/*
 * Binds the common toolbar layout, a RelativeLayout root with a back MiniImageView and a title
 * MiniTextView, to typed fields. inflate builds the layout and passes its root to bind. bind finds
 * both children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.synomex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.base.R;
import com.synomex.base.widget.dialog.MiniImageView;
import com.synomex.base.widget.dialog.MiniTextView;

public final class LayoutCommonToolBarBinding implements ViewBinding {
    @NonNull
    public final MiniImageView ivBack;
    @NonNull
    public final MiniTextView tvTitle;
    @NonNull
    private final RelativeLayout rootView;

    private LayoutCommonToolBarBinding(@NonNull RelativeLayout rootView, @NonNull MiniImageView ivBack,
            @NonNull MiniTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutCommonToolBarBinding bind(@NonNull View view) {
        // i tracks the id being looked up: if iv_back is found but tv_title is not, i already
        // holds tv_title, so the message names tv_title.
        int i = R.id.iv_back;
        MiniImageView ivBack = (MiniImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            i = R.id.tv_title;
            MiniTextView tvTitle = (MiniTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle != null) {
                return new LayoutCommonToolBarBinding((RelativeLayout) view, ivBack, tvTitle);
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutCommonToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the toolbar root instead of parent; the
        // optional attach is done afterwards by hand.
        View root = inflater.inflate(R.layout.layout_common_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The RelativeLayout return type narrows ViewBinding's View return type, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() { return rootView; }
}
