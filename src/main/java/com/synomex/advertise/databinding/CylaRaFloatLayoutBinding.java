/*
 * Gives typed access to a floating layout whose root ConstraintLayout holds a ComposeView. Both
 * inflate overloads end in bind, which can also take a root that is already inflated. bind looks
 * up the ComposeView by its ID among the root's children and throws if it is absent, so a returned
 * binding always has all three fields set.
 */
package com.synomex.advertise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.advertise.Layouts;
import com.synomex.advertise.ViewIds;

public final class CylaRaFloatLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout roomView;

    @NonNull
    public final ComposeView roomWindow;

    private CylaRaFloatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout roomView, @NonNull ComposeView roomWindow) {
        this.rootView = rootView;
        this.roomView = roomView;
        this.roomWindow = roomWindow;
    }

    @NonNull
    public static CylaRaFloatLayoutBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, or this cast fails before the child lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = ViewIds.room_window;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            return new CylaRaFloatLayoutBinding(constraintLayout, constraintLayout, composeView);
        }
        // Reached only when the lookup returns null; the message gives the resource name of the
        // missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CylaRaFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CylaRaFloatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself for bind. When attachToParent
        // is true, parent must be non-null so the view can be added to it.
        View inflate = inflater.inflate(Layouts.audio_room_float_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
