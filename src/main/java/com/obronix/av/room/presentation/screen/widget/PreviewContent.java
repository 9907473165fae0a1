/*
 * Replays a preview composable chosen by classId: 0 replays GameGuideTipPopPreview and any other
 * value replays LevelLabelPreviews.DirectionPreview, each with the stored mask plus bit 0.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.test.compoose.LevelLabelPreviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public final int classId;
    public final int $$changed;

    /**
     * The mask comes first and the branch id second; swapping them would pick a different preview.
     */
    public PreviewContent(int changed, int id) {
        this.classId = id;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int nChanged = this.classId;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (nChanged) {
            case 0:
                GameGuideTipPopKt.GameGuideTipPopPreview(composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            default:
                LevelLabelPreviews.DirectionPreview(composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
