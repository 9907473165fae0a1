/*
 * Binds the views of a player control layout by ID, so callers get typed, non-null references
 * instead of calling findViewById themselves. bind looks up each required child of a given root in
 * a fixed order and casts it to its declared widget type. Once every view is found, bind hands
 * them all to the private constructor; the first missing ID stops the lookup and is reported by
 * resource name in a NullPointerException. inflate first inflates the layout into a parent and
 * then runs bind on that parent, so the parent becomes the root. All references are final once the
 * binding is built.
 */
package com.synomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetVideoPlayerControllerBinding implements ViewBinding {
    /**
     * The view that was passed to bind and is returned by getRoot. When the binding comes from
     * inflate, this is the parent group rather than a view created by the inflation.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout exoBasicControls;
    @NonNull
    public final FrameLayout exoBottomBar;
    @NonNull
    public final LinearLayout exoCenterControls;
    /**
     * Typed as plain View because bind does no cast for this ID, so a view of any class carrying
     * that ID is accepted.
     */
    @NonNull
    public final View exoControlsBackground;
    @NonNull
    public final TextView exoDuration;
    @NonNull
    public final LinearLayout exoExtraControls;
    @NonNull
    public final HorizontalScrollView exoExtraControlsScrollView;
    @NonNull
    public final ImageButton exoFullscreen;
    @NonNull
    public final LinearLayout exoMinimalControls;
    @NonNull
    public final ImageButton exoMinimalFullscreen;
    @NonNull
    public final ImageButton exoNext;
    @NonNull
    public final ImageButton exoOverflowHide;
    @NonNull
    public final ImageButton exoOverflowShow;
    @NonNull
    public final ImageButton exoPlayPause;
    @NonNull
    public final TextView exoPosition;
    @NonNull
    public final ImageButton exoPrev;
    /**
     * Also a plain View with no cast in bind, so whatever widget class holds this ID is stored as
     * is.
     */
    @NonNull
    public final View exoProgressPlaceholder;
    @NonNull
    public final ImageButton exoRepeatToggle;
    @NonNull
    public final ImageButton exoSettings;
    @NonNull
    public final ImageButton exoShuffle;
    @NonNull
    public final ImageButton exoSubtitle;
    @NonNull
    public final LinearLayout exoTime;
    @NonNull
    public final ImageButton exoVr;

    /**
     * Private, so a binding can only be built through bind, which has already checked every
     * argument for null; the constructor only stores the references.
     */
    private WidgetVideoPlayerControllerBinding(@NonNull View rootView, @NonNull LinearLayout exoBasicControls,
            @NonNull FrameLayout exoBottomBar, @NonNull LinearLayout exoCenterControls,
            @NonNull View exoControlsBackground, @NonNull TextView exoDuration,
            @NonNull LinearLayout exoExtraControls, @NonNull HorizontalScrollView exoExtraControlsScrollView,
            @NonNull ImageButton exoFullscreen, @NonNull LinearLayout exoMinimalControls,
            @NonNull ImageButton exoMinimalFullscreen, @NonNull ImageButton exoNext,
            @NonNull ImageButton exoOverflowHide, @NonNull ImageButton exoOverflowShow,
            @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
            @NonNull View exoProgressPlaceholder, @NonNull ImageButton exoRepeatToggle,
            @NonNull ImageButton exoSettings, @NonNull ImageButton exoShuffle, @NonNull ImageButton exoSubtitle,
            @NonNull LinearLayout exoTime, @NonNull ImageButton exoVr) {
        this.rootView = rootView;
        this.exoBasicControls = exoBasicControls;
        this.exoBottomBar = exoBottomBar;
        this.exoCenterControls = exoCenterControls;
        this.exoControlsBackground = exoControlsBackground;
        this.exoDuration = exoDuration;
        this.exoExtraControls = exoExtraControls;
        this.exoExtraControlsScrollView = exoExtraControlsScrollView;
        this.exoFullscreen = exoFullscreen;
        this.exoMinimalControls = exoMinimalControls;
        this.exoMinimalFullscreen = exoMinimalFullscreen;
        this.exoNext = exoNext;
        this.exoOverflowHide = exoOverflowHide;
        this.exoOverflowShow = exoOverflowShow;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoPrev = exoPrev;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.exoRepeatToggle = exoRepeatToggle;
        this.exoSettings = exoSettings;
        this.exoShuffle = exoShuffle;
        this.exoSubtitle = exoSubtitle;
        this.exoTime = exoTime;
        this.exoVr = exoVr;
    }

    /**
     * Returns the root stored at construction; no view lookup happens here.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Checks the IDs in declaration order from exo_basic_controls to exo_vr and stops at the first
     * failure. For example, if exo_bottom_bar is absent, the search stops after exo_basic_controls
     * and the error names exo_bottom_bar, even when later IDs are also missing. A view that is
     * found under a matching ID but has a different class raises ClassCastException at its cast
     * instead of the NullPointerException below.
     */
    @NonNull
    public static WidgetVideoPlayerControllerBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is declared outside the labeled block so the
        // code after the block can still tell which lookup failed.
        int id;
        // Each lookup breaks out of this block on null. The block ends with a return, so control
        // only reaches the code after it when some ID was missing.
        missingId: {
            id = R.id.exo_basic_controls;
            LinearLayout exoBasicControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoBasicControls == null) {
                break missingId;
            }

            id = R.id.exo_bottom_bar;
            FrameLayout exoBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoBottomBar == null) {
                break missingId;
            }

            id = R.id.exo_center_controls;
            LinearLayout exoCenterControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoCenterControls == null) {
                break missingId;
            }

            id = R.id.exo_controls_background;
            // No cast here: any view class is accepted for the background ID.
            View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
            if (exoControlsBackground == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_extra_controls;
            LinearLayout exoExtraControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoExtraControls == null) {
                break missingId;
            }

            id = R.id.exo_extra_controls_scroll_view;
            HorizontalScrollView exoExtraControlsScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (exoExtraControlsScrollView == null) {
                break missingId;
            }

            id = R.id.exo_fullscreen;
            ImageButton exoFullscreen = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoFullscreen == null) {
                break missingId;
            }

            id = R.id.exo_minimal_controls;
            LinearLayout exoMinimalControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoMinimalControls == null) {
                break missingId;
            }

            id = R.id.exo_minimal_fullscreen;
            ImageButton exoMinimalFullscreen = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoMinimalFullscreen == null) {
                break missingId;
            }

            id = R.id.exo_next;
            ImageButton exoNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoNext == null) {
                break missingId;
            }

            id = R.id.exo_overflow_hide;
            ImageButton exoOverflowHide = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoOverflowHide == null) {
                break missingId;
            }

            id = R.id.exo_overflow_show;
            ImageButton exoOverflowShow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoOverflowShow == null) {
                break missingId;
            }

            id = R.id.exo_play_pause;
            ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoPlayPause == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_prev;
            ImageButton exoPrev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoPrev == null) {
                break missingId;
            }

            id = R.id.exo_progress_placeholder;
            View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (exoProgressPlaceholder == null) {
                break missingId;
            }

            id = R.id.exo_repeat_toggle;
            ImageButton exoRepeatToggle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoRepeatToggle == null) {
                break missingId;
            }

            id = R.id.exo_settings;
            ImageButton exoSettings = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoSettings == null) {
                break missingId;
            }

            id = R.id.exo_shuffle;
            ImageButton exoShuffle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoShuffle == null) {
                break missingId;
            }

            id = R.id.exo_subtitle;
            ImageButton exoSubtitle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoSubtitle == null) {
                break missingId;
            }

            id = R.id.exo_time;
            LinearLayout exoTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoTime == null) {
                break missingId;
            }

            id = R.id.exo_vr;
            ImageButton exoVr = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (exoVr == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded, so every constructor argument
            // is non-null.
            return new WidgetVideoPlayerControllerBinding(rootView, exoBasicControls, exoBottomBar,
                    exoCenterControls, exoControlsBackground, exoDuration, exoExtraControls,
                    exoExtraControlsScrollView, exoFullscreen, exoMinimalControls, exoMinimalFullscreen,
                    exoNext, exoOverflowHide, exoOverflowShow, exoPlayPause, exoPosition, exoPrev,
                    exoProgressPlaceholder, exoRepeatToggle, exoSettings, exoShuffle, exoSubtitle, exoTime,
                    exoVr);
        }
        // Turns the numeric ID of the failed lookup into its resource name, so the message shows a
        // readable name such as the one for exo_vr rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Requires a parent because the layout content is attached to it right away and then bound
     * from it.
     */
    @NonNull
    public static WidgetVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check despite the annotation: Java callers can still pass null, and failing
        // here names the argument before any inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflates the layout resource with this ID and attaches it to parent. The returned view
        // is ignored because parent is what gets bound next.
        inflater.inflate(2131558842, parent);
        // Binds against parent rather than against a view made by the inflation, so the lookups
        // run over all of parent's children, including any it held before this call.
        return bind(parent);
    }
}
