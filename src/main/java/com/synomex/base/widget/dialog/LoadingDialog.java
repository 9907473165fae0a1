/*
 * A themed Dialog that shows the loading layout centered and that refuses to show over a finishing
 * owner activity. create supplies the default dialog style, and onCreate sets the content and its
 * placement.
 */
package com.synomex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.synomex.base.R;

public final class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context, @StyleRes int loadingDialogTheme) {
        super(context, loadingDialogTheme);
    }

    /** The loading dialog the pay and sign-in screens show, in the app's dialog style. */
    public static LoadingDialog create(@NonNull Context context) {
        return new LoadingDialog(context, R.style.dialog_default_style);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_loading_dailog);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Only gravity changes; the rest of the window's attributes are written back as they
            // were read.
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
        // A touch outside does not dismiss it; whether the back key cancels is left to the Dialog
        // default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void show() {
        // Showing is skipped when the owner activity is finishing. With no owner activity the
        // dialog always shows.
        if (getOwnerActivity() != null && getOwnerActivity().isFinishing()) {
            return;
        }
        super.show();
    }
}
