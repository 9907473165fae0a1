/*
 * Captures one call to OtherDeviceDialog.DialogContent so Compose can repeat it on recomposition.
 * Each invoke replays the stored title, message, both button labels with their Function1 handlers
 * and the cancelable flag on the same dialog instance, appending the Composer it receives.
 */
package com.synomex.feature.dialog.other_device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtherDeviceDialogContent implements Function2 {
    public final OtherDeviceDialog dialog;
    public final String title;
    public final String message;
    public final String primaryButtonText;
    public final Function1 onPrimary;
    public final String secondaryButtonText;
    public final Function1 onSecondary;
    public final boolean cancelable;
    /**
     * Change flags from the captured call, reused as the base on every invoke.
     */
    public final int changed;

    public OtherDeviceDialogContent(OtherDeviceDialog dialog, String title, String message, String primaryButtonText, Function1 onPrimary, String secondaryButtonText, Function1 onSecondary, boolean cancelable, int changed) {
        this.dialog = dialog;
        this.title = title;
        this.message = message;
        this.primaryButtonText = primaryButtonText;
        this.onPrimary = onPrimary;
        this.secondaryButtonText = secondaryButtonText;
        this.onSecondary = onSecondary;
        this.cancelable = cancelable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int invalidIndex = OtherDeviceDialog.INDEX_INVALID;
        // Sets the lowest bit before updateChangedFlags, e.g. stored 6 (0b110) becomes 7 (0b111).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Called on the captured dialog instance; arguments follow DialogContent's order, primary
        // label and handler before secondary ones.
        dialog.DialogContent(title, message, primaryButtonText, onPrimary, secondaryButtonText, onSecondary, cancelable, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
