package com.synomex.feature.main.ui.setting;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for SettingItem. Only changed gets bit 0 set and goes through updateChangedFlags.
 * defaults is passed on unchanged as the last argument. For example, changed 0b110 becomes 0b111
 * before the update.
 */
public final class SettingItemContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function0 onClick;
    public final int titleRes;
    public final String titleText;

    public SettingItemContent(int titleRes, String titleText, Function0 onClick, int changed, int defaults) {
        this.titleRes = titleRes;
        this.titleText = titleText;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingComponentsKt.SettingItem(this.titleRes, this.titleText, this.onClick, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
