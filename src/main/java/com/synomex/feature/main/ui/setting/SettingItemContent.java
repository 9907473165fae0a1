package com.synomex.feature.main.ui.setting;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for SettingItem. Only $$dirty gets bit 0 set and goes through updateChangedFlags.
 * $$dirty1 is passed on unchanged as the last argument. For example, $$dirty 0b110 becomes 0b111
 * before the update.
 */
public final class SettingItemContent implements Function2 {
    public final int $$dirty;
    public final int $$dirty1;
    public final Function0 $onClick;
    public final int $titleRes;
    public final String $titleText;

    public SettingItemContent(int i11, String str, Function0 function0, int i12, int i13) {
        this.$titleRes = i11;
        this.$titleText = str;
        this.$onClick = function0;
        this.$$dirty = i12;
        this.$$dirty1 = i13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a11 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        Function0 function0 = this.$onClick;
        int i11 = this.$$dirty1;
        SettingComponentsKt.SettingItem(this.$titleRes, this.$titleText, function0, composer, a11, i11);
        return Unit.INSTANCE;
    }
}
