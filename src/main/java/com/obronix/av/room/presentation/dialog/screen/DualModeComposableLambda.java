/*
 * One Function2 type serves two screens: mode 0 replays LiveRoomRankingScreen and every other mode
 * replays FollowTypeScreen. Both paths cast invoke's first argument to Composer, discard the
 * unboxed second one, and set bit 0 on the stored flags before updateChangedFlags. The three
 * Object fields are untyped, so the constructor accepts anything and casting errors surface only
 * inside invoke.
 */
package com.obronix.av.room.presentation.dialog.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.RoomSessionEntity;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.synomex.feature.main.ui.me.relation.FollowTypeScreenKt;
import com.synomex.feature.main.ui.me.relation.PageType;
import com.synomex.feature.main.ui.me.relation.RelationListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 expects CylaRaViewModels, RoomSessionEntity and Modifier in first, second and third.
 * Any other mode expects Modifier.Companion, PageType and RelationListViewModel; a mismatch throws
 * ClassCastException on replay.
 */
public final class DualModeComposableLambda implements Function2 {
    /**
     * Only 0 is tested, so 1, 5 or -1 all take the FollowTypeScreen branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 onBack;
    public final int changed;

    /**
     * Mode is the last constructor argument even though it is stored first. Callers pass the three
     * objects, onBack and changed before it.
     */
    public DualModeComposableLambda(Object obj, Object obj2, Object obj3, Function0 function0, int changed, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.onBack = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.third;
                Function0 function0 = this.onBack;
                RoomRankingDialogKt.LiveRoomRankingScreen((CylaRaViewModels) this.first, (RoomSessionEntity) this.second, modifier, function0, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RelationListViewModel relationListViewModel = (RelationListViewModel) this.third;
                Function0 function02 = this.onBack;
                // FollowTypeScreen takes flags and the Composer first, then the three captured
                // objects, with onBack last. The ranking call above instead takes the Composer and
                // flags after onBack.
                FollowTypeScreenKt.FollowTypeScreen(flags2, composer2, (Modifier.Companion) this.first, (PageType) this.second, relationListViewModel, function02);
                return Unit.INSTANCE;
        }
    }
}
