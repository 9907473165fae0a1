/*
 * Runs a dialog's confirm action as a no-argument callback: the stored action receives the target
 * dialog, which is then dismissed if dismissOnConfirm is set. One class serves two dialog types,
 * chosen by kind.
 */
package com.synomex.feature.dialog.other_device;

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog;

import libx.android.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogConfirmAction implements Function0 {
    /**
     * Selects the cast applied to target; the constructor does not check that kind and target
     * agree.
     */
    public final int kind;
    public final Function1 action;
    public final BaseDialog target;
    public final boolean dismissOnConfirm;

    public DialogConfirmAction(Function1 action, BaseDialog target, boolean dismissOnConfirm, int kind) {
        this.kind = kind;
        this.action = action;
        this.target = target;
        this.dismissOnConfirm = dismissOnConfirm;
    }

    @Override
    public final Object invoke() {
        // kind 0 acts on an OtherDeviceDialog, any other kind on a NormalDialog
        switch (this.kind) {
            case 0: {
                int invalidIndex = OtherDeviceDialog.INDEX_INVALID;
                Function1 function1 = action;
                // Throws ClassCastException if a kind-0 action was built with a target that is not
                // an OtherDeviceDialog.
                BaseDialog baseDialog = (OtherDeviceDialog) target;
                function1.invoke(baseDialog);
                // Dismissal comes after the action, so the action still sees an open dialog; if
                // the action throws, the dialog stays shown.
                if (dismissOnConfirm) baseDialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                int invalidIndex = NormalDialog.INDEX_INVALID;
                Function1 function1 = this.action;
                BaseDialog baseDialog = (NormalDialog) this.target;
                function1.invoke(baseDialog);
                if (dismissOnConfirm) baseDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
