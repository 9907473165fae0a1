/*
 * Styles a dialog window once so it matches its host window. It sets black system bars, copies the
 * host's layout attributes, removes dimming, uses a transparent pixel format, sizes the window to
 * the host decor view and takes the status-bar icon appearance from the DialogConfig. Two
 * MutableState booleans gate the work: skipState suppresses it, and appliedState records that it
 * already ran. After the first call that gets through, repeated calls do nothing.
 */
package com.synomex.base.widget.dialog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.MutableState;
import androidx.core.view.WindowInsetsControllerCompat;

import com.synomex.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogWindowStyler implements Function0<Unit> {
    public final Window hostWindow;
    public final Window dialogWindow;
    public final Context context;
    public final View view;
    public final DialogConfig config;
    public final MutableState skipState;
    public final MutableState appliedState;

    public DialogWindowStyler(Window hostWindow, Window dialogWindow, Context context, View view, DialogConfig config, MutableState skipState, MutableState appliedState) {
        this.hostWindow = hostWindow;
        this.dialogWindow = dialogWindow;
        this.context = context;
        this.view = view;
        this.config = config;
        this.skipState = skipState;
        this.appliedState = appliedState;
    }

    @Override
    public final Unit invoke() {
        Window hostWindow = this.hostWindow;
        // Nothing happens if either window is null, if skipState is true or if appliedState is
        // already true.
        if (!(hostWindow == null || this.dialogWindow == null || ((Boolean) this.skipState.getValue()).booleanValue() || ((Boolean) this.appliedState.getValue()).booleanValue())) {
            Context context = this.context;
            Window dialogWindow = this.dialogWindow;
            dialogWindow.setStatusBarColor(context.getColor(R.color.color_FF000000));
            dialogWindow.setNavigationBarColor(context.getColor(R.color.color_FF000000));
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            // Starting from a copy of the host's attributes carries over its flags and layout
            // settings.
            attributes.copyFrom(hostWindow.getAttributes());
            // The type is then set back to the dialog's own, since the copy would otherwise give
            // it the host's type.
            attributes.type = dialogWindow.getAttributes().type;
            attributes.dimAmount = 0.0f;
            // Together with a dim of 0, nothing behind the dialog is darkened.
            attributes.format = PixelFormat.TRANSPARENT;
            dialogWindow.setAttributes(attributes);
            // The size is read from the host decor view at call time, so it matches the host's
            // width and height at that moment.
            dialogWindow.setLayout(hostWindow.getDecorView().getWidth(), hostWindow.getDecorView().getHeight());
            dialogWindow.setDimAmount(0.0f);
            // config.getBehavior() decides whether the status bars use the light appearance, which
            // gives dark icons.
            new WindowInsetsControllerCompat(dialogWindow, this.view).setAppearanceLightStatusBars(this.config.getBehavior());
            // Set only after every step ran, which makes later invokes return without changes.
            this.appliedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
