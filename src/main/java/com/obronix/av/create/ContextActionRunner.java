/*
 * Launches one of two screens from a stored Context. Kind 0 opens the crop picker with a callback
 * built around the CreateRoomViewModel in target. Any other kind opens the customization screen
 * and then runs target as a Function0, so what target must be depends on kind.
 */
package com.obronix.av.create;

import android.content.Context;

import com.obronix.av.room.customization.CustomizationActivity;
import com.synomex.base.widget.matisse.CoilImageEngine;
import com.synomex.base.widget.matisse.PictureSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextActionRunner implements Function0 {
    public final int kind;

    public ContextActionRunner(int kind, Context context, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }
    public final Context context;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CoilImageEngine coilImageEngine = PictureSelectActivity.imageEngine;
                PictureSelectActivity.PictureLauncher.launchCropDefault(context, new PictureSelectCallback((CreateRoomViewModel) target));
                return Unit.INSTANCE;
            default:
                int defaultValue = CustomizationActivity.DEFAULT_VALUE;
                CustomizationActivity.ActivityLauncher.startDefault(context);
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
