/*
 * Runs one of four composables from a single stored target, chosen by the variant fixed at
 * construction. The constructor order is changed, then variant, then target. The target's type
 * must match the variant: 0 expects a GiftPanelViewModel, 1 an AlbumEditViewModel, 2 a
 * SettingActivity, and any other value a Modifier. A mismatch throws ClassCastException when
 * invoke runs.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.gift.viewmodel.GiftPanelViewModel;
import com.synomex.feature.main.ui.me.album.AlbumEditViewModel;
import com.synomex.feature.main.ui.me.album.UserAlbumEditActivityKt;
import com.synomex.feature.main.ui.setting.SettingActivity;
import com.synomex.feature.main.ui.square.widget.viewholder.SquareCornerBadges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int variant;
    public final Object target;
    public final int changed;

    public SwitchableComposable(int changed, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object target = this.target;
        int changed = this.changed;
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (variant) {
            case 0:
                changedFlags.intValue();
                // Each branch ignores the mask given to invoke. It passes the stored mask, with
                // its lowest bit set, through updateChangedFlags, so the re-run uses the change
                // state recorded at the first call.
                GiftPanelDialogKt.GiftScreenDialog((GiftPanelViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                changedFlags.intValue();
                UserAlbumEditActivityKt.AlbumEditScreen((AlbumEditViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                changedFlags.getClass();
                int screenFlag = SettingActivity.SCREEN_FLAG;
                ((SettingActivity) target).SettingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                changedFlags.getClass();
                // Variant 3 and every higher value fall through to showNewBadge, with the target
                // used as its modifier.
                SquareCornerBadges.showNewBadge((Modifier) target, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
