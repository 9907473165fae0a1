/*
 * Replays one of two composables depending on which constructor built it: the (int, float,
 * Function0) constructor sets classId 0 and replays MicWaveOrSpacer, while the (float,
 * MorePanelViewModel, int) constructor sets classId 1 and replays VideoDialogs.ViewModelList. Both
 * pass $content as the float and $size as the other argument, cast back to its type, with the
 * stored mask plus bit 0.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.video.ui.dialog.MorePanelViewModel;
import com.synomex.feature.video.ui.dialog.VideoDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final int classId;
    public final float $content;
    /**
     * Typed Object because it holds a Function0 for classId 0 and a MorePanelViewModel for classId
     * 1; the casts in invoke rely on classId matching what was stored.
     */
    public final Object $size;
    public final int $$changed;

    public DialogContent(float changed, MorePanelViewModel size, int $changed) {
        classId = 1;
        $content = changed;
        $size = size;
        $$changed = $changed;
    }

    public DialogContent(int changed, float content, Function0 size) {
        classId = 0;
        $size = size;
        $content = content;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int nChanged = classId;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        switch (nChanged) {
            case 0: {
                integer.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                MicWaveOrSpacerKt.MicWaveOrSpacer((Function0) $size, $content, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                VideoDialogs.ViewModelList($content, (MorePanelViewModel) $size, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
