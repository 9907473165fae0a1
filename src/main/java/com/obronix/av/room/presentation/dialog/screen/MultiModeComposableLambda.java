/*
 * Replays one of three composable calls chosen by mode: 0 renders RankingTabs, 1 renders
 * BannerIndicator, and any other value renders VideoCard. Each call takes subject, index, payload,
 * the Composer and flags in that order, so only the casts of subject and payload differ between
 * branches.
 */
package com.obronix.av.room.presentation.dialog.screen;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoInfoBinding;
import com.synomex.common.widget.banner.CommonBannerKt;
import com.synomex.feature.main.ui.square.widget.viewholder.VideoGridComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiModeComposableLambda implements Function2 {
    public final int mode;
    public final int index;
    public final Object subject;
    public final Object payload;
    public final int changed;

    /**
     * Argument order differs from field order: index, changed and mode come before subject and
     * payload.
     */
    public MultiModeComposableLambda(int index, int changed, int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.subject = obj;
        this.index = index;
        this.payload = obj2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is cast once before the switch, so every mode shares the same cast.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomRankingDialogKt.RankingTabs((Modifier) this.subject, this.index, (Function1) this.payload, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommonBannerKt.BannerIndicator((Modifier) this.subject, this.index, (PagerState) this.payload, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here subject must be a VideoInfoBinding and payload a Function2, whereas modes 0
                // and 1 need a Modifier in subject.
                VideoGridComposables.VideoCard((VideoInfoBinding) this.subject, this.index, (Function2) this.payload, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
