/*
 * Compose restart lambda that re-invokes AudioScoreSettingOptions with a captured config list and
 * six click callbacks. The order is theme, PK, mode, game item, extension item, then clear score,
 * followed by the forced changed flags.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioScoreSettingsComposable implements Function2 {
    /**
     * This is the config list shown by the options; it is passed straight through, not copied
     * here.
     */
    public final List $configs;
    public final Function0 $onThemeClick;
    public final Function0 $onPkClick;
    public final Function0 $onModeClick;
    public final Function1 $onGameItemClick;
    public final Function1 $onExtensionItemClick;
    public final Function0 $onClearScoreClick;
    public final int $$changed;

    public AudioScoreSettingsComposable(List list, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function0 function04, int i2) {
        this.$configs = list;
        this.$onThemeClick = function0;
        this.$onPkClick = function02;
        this.$onModeClick = function03;
        this.$onGameItemClick = function1;
        this.$onExtensionItemClick = function12;
        this.$onClearScoreClick = function04;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function1 function1 = this.$onExtensionItemClick;
        Function0 function0 = this.$onClearScoreClick;
        // The callbacks are positional, so their order must match AudioScoreSettingOptions'
        // parameters; for example, swapping the two Function1 values would route game clicks to
        // the extension handler.
        AudioScoreSettingDialogKt.AudioScoreSettingOptions(this.$configs, this.$onThemeClick, this.$onPkClick, this.$onModeClick, this.$onGameItemClick, function1, function0, composer, a3);
        return Unit.INSTANCE;
    }
}
