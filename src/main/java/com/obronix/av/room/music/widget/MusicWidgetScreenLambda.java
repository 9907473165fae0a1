/*
 * Replays one of four captured composable calls chosen by kind when Compose invokes it with a
 * Composer: the audio music panel, the live stat content in a column scope, the phone-bound status
 * screen drawn by an activity instance, or for kinds 3 and above the episode detail screen. Fields
 * are copied to locals first, and each branch casts first and second to the types its call needs.
 */
package com.obronix.av.room.music.widget;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.music.AudioMusicViewModel;
import com.obronix.av.room.presentation.screen.liverecord.LiveRecordPanels;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.user.AccountInfoBinding;
import com.synomex.feature.main.ui.phone.PhoneBoundStatusActivity;
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel;
import com.synomex.feature.video.ui.dialog.widget.EpisodeDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusicWidgetScreenLambda implements Function2 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Object second = this.second;
        Object first = this.first;
        int changed = this.changed;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                // Each call gets the stored mask with bit 1 set, e.g. 2 is passed on as 3.
                MusicWidgets.AudioMusicPanel((AudioMusicViewModel) first, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                LiveRecordPanels.LiveStatContent((ColumnScopeInstance) first, (RoomViewModel) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Unlike the other branches this calls an instance method, so first must be the
            // activity itself.
            case 2:
                ((PhoneBoundStatusActivity) first).PhoneBoundStatusScreen((AccountInfoBinding) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                EpisodeDetailScreenKt.EpisodeDetailScreen((EpisodeDetailsViewModel) first, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Same argument order as the panel lambda: first, changed, kind, second.
     */
    public MusicWidgetScreenLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
