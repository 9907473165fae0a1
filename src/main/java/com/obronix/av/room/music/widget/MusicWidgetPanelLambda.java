/*
 * Stores untyped arguments for one of three composables and replays the one chosen by kind when
 * Compose invokes it with a Composer: an OperationItem for a play-list operation, the agree-invite
 * dialog over two view models, or for kinds 2 and above the profile screen. The Integer second
 * argument is unboxed and ignored; the stored changed mask is reused, with bit 1 added, on every
 * replay.
 */
package com.obronix.av.room.music.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.music.AudioMusicPlayListActivity;
import com.obronix.av.room.presentation.screen.liveGaldeTo.LiveGaldeToAgreeInviteDialogKt;
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel;
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel;
import com.synomex.feature.profile.ProfileComposables;
import com.synomex.feature.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicWidgetPanelLambda implements Function2 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final int changed;

    /**
     * Arguments come as first, changed, kind, second; a kind that does not match the types of
     * first and second throws ClassCastException when invoke runs.
     */
    public MusicWidgetPanelLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                PlayListItemsKt.OperationItem((AudioMusicPlayListActivity.Operation) this.first, (Function1<? super AudioMusicPlayListActivity.Operation, Unit>) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                LiveGaldeToAgreeInviteDialogKt.LiveGaldeToAgreeInviteDialog((PrileTecViewModel) this.first, (LiveMultiMicViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ProfileComposables.ProfileScreen((ProfileViewModel) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
