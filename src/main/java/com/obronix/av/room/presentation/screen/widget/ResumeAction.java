/*
 * Runs one of two actions on a single saved target, chosen by kind. Kind 0 treats the target as a
 * list state and reports whether it is at the top. Any other kind treats it as room view models
 * and refreshes the owner's follow status.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.foundation.lazy.LazyListState;

import app.log.LogHub;
import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeAction implements Function0 {
    public final int kind;
    public final Object target;

    public ResumeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unlike the default branch, this one returns the result of isAtTop rather than
                // Unit.
                return RoomMessageListKt$RoomMessageList$1$1.isAtTop((LazyListState) this.target);
            default:
                // The debug log line is written before the refresh, so it appears even if the
                // refresh throws.
                LogHub.getNetworkLog().d("LiveRoomTopBar onResume");
                ((RoomViewModels) this.target).getUserViewModel().refreshOwnerFollowStatus();
                return Unit.INSTANCE;
        }
    }
}
