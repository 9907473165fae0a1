/*
 * Restarts one of two composables with arguments captured earlier, choosing by classId: the room
 * message list or the account safety content. The four untyped slots are cast to the parameter
 * types that the chosen branch expects, so the creator must store matching objects in that order.
 * Each call forwards changed with its lowest bit set through updateChangedFlags, which Compose
 * uses to force the restarted call to run.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.viewmodels.RoomViewModels;

import com.obronix.av.room.presentation.screen.widget.msg.toolbar.TextToolbarManager;
import com.obronix.grpc.model.user.AccountInfoBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.synomex.feature.main.ui.setting.AccountSafelyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SafetyRecomposer implements Function2 {

    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Compose changed-flag bits from the original call; only this value, not the Integer given to
     * invoke, is forwarded.
     */
    public final int changed;

    public SafetyRecomposer(Object first, Object second, Object third, Object fourth, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Any classId other than 0 takes the account-safety branch, so an unknown id still runs
        // SafetyContent and throws ClassCastException if its slots hold other types.
        switch (this.classId) {
            case 0:
                TextToolbarManager textToolbarManager = (TextToolbarManager) this.fourth;
                int flags = this.changed;
                RoomMessageListKt.MessageListUI((RoomViewModels) this.first, (SnapshotStateList) this.second, (LazyListState) this.third, textToolbarManager, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                int stable = AccountSafelyActivity.$stable;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AccountSafelyActivity) this.first).SafetyContent((UserInfoBinding) this.second, (AccountInfoBinding) this.third, (Integer) this.fourth, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
