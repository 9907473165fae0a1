/*
 * Binds the effect layout, a FrameLayout root holding an EffectLayout and a quit ImageView, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child by id and throws if one is absent, so a binding that gets built always has
 * every field set.
 */
package com.synomex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synomex.base.R;
import com.synomex.base.effect.EffectLayout;

public final class EffectLayoutBinding implements ViewBinding {
    @NonNull
    public final EffectLayout effectLayout;
    @NonNull
    public final ImageView quit;
    @NonNull
    private final FrameLayout rootView;

    private EffectLayoutBinding(@NonNull FrameLayout rootView, @NonNull EffectLayout effectLayout,
            @NonNull ImageView quit) {
        this.rootView = rootView;
        this.effectLayout = effectLayout;
        this.quit = quit;
    }

    @NonNull
    public static EffectLayoutBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress, so the exception names the first missing
        // child; if neither child is present, it reports effect_layout.
        int i = R.id.effect_layout;
        EffectLayout effectLayout = (EffectLayout) ViewBindings.findChildViewById(view, R.id.effect_layout);
        if (effectLayout != null) {
            i = R.id.quit;
            ImageView quit = (ImageView) ViewBindings.findChildViewById(view, R.id.quit);
            if (quit != null) {
                return new EffectLayoutBinding((FrameLayout) view, effectLayout, quit);
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is the view bind needs; any attaching is then done by addView.
        View root = inflater.inflate(R.layout.effect_layout, parent, false);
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
