/*
 * Gives typed access to the camera capture layout: a CompatConstraintLayout root with a capture
 * button, flash and switch buttons, and a CameraView from the otaliastudios cameraview library.
 * The inflate overloads inflate the layout and pass its root to bind, which also accepts an
 * existing tree. bind finds the four children in order and builds the binding only when all exist,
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

import com.zalrimex.views.CompatConstraintLayout;
import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;
import com.otaliastudios.cameraview.CameraView;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutImageSelectorCameraBinding implements ViewBinding {

    @NonNull
    private final CompatConstraintLayout rootView;

    @NonNull
    public final CompatTextView btnCapture;

    @NonNull
    public final CompatImageView cameraFlashBtn;

    @NonNull
    public final CompatImageView cameraSwitchBtn;

    @NonNull
    public final CameraView cameraView;

    /**
     * Reached only through bind once all four lookups succeeded.
     */
    private LayoutImageSelectorCameraBinding(@NonNull CompatConstraintLayout rootView,
            @NonNull CompatTextView btnCapture,
            @NonNull CompatImageView cameraFlashBtn,
            @NonNull CompatImageView cameraSwitchBtn,
            @NonNull CameraView cameraView) {
        this.rootView = rootView;
        this.btnCapture = btnCapture;
        this.cameraFlashBtn = cameraFlashBtn;
        this.cameraSwitchBtn = cameraSwitchBtn;
        this.cameraView = cameraView;
    }

    @Override
    @NonNull
    public CompatConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageSelectorCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageSelectorCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, when asked for, is done after
        // inflation.
        View root = inflater.inflate(LayoutIds.layout_image_selector_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageSelectorCameraBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so the error path knows which view was not found; a
        // missing camera_flash_btn stops the search before camera_view is checked.
        missingId: {
            id = ViewIds.btn_capture;
            CompatTextView btnCapture = ViewBindings.findChildViewById(rootView, id);
            if (btnCapture == null) {
                break missingId;
            }

            id = ViewIds.camera_flash_btn;
            CompatImageView cameraFlashBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraFlashBtn == null) {
                break missingId;
            }

            id = ViewIds.camera_switch_btn;
            CompatImageView cameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraSwitchBtn == null) {
                break missingId;
            }

            id = ViewIds.camera_view;
            // A view under camera_view that is not a CameraView raises a ClassCastException rather
            // than a null result.
            CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            // The root must be a CompatConstraintLayout or this cast throws.
            return new LayoutImageSelectorCameraBinding((CompatConstraintLayout) rootView,
                    btnCapture, cameraFlashBtn, cameraSwitchBtn, cameraView);
        }
        // The missing id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
