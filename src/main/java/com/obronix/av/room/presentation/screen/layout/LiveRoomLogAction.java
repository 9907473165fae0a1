/*
 * Zero-argument callback that writes one debug line to the default log. The line sets the room id
 * held in a MutableState beside the captured room model's id, and adds the current page, the page
 * index and the room mode.
 */
package com.obronix.av.room.presentation.screen.layout;

import androidx.compose.runtime.MutableState;

import com.lanvalix.corelib.mlog.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.log.LogHub;
import app.room.convert.AvRoomItemUiModel;
import unnamed.TextUtils2;

public final class LiveRoomLogAction implements Function0 {
    public final AvRoomItemUiModel $roomState;

    public final int $currentPage;

    public final int $page;

    public final MutableState $uiState;

    public LiveRoomLogAction(AvRoomItemUiModel roomState, int currentPage, int page, MutableState uiState) {

        this.$roomState = roomState;
        this.$currentPage = currentPage;
        this.$page = page;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke() {
        Log.LogInstance log = LogHub.getDefaultLog();
        // The state must hold a Number; a null or any other value throws before anything is
        // logged.
        long currentRoomId = ((Number) this.$uiState.getValue()).longValue();
        StringBuilder sb = TextUtils2.buildStringBuilder(currentRoomId, "LiveScreen:currentRoomId", "  uiModel.roomId");
        AvRoomItemUiModel uiModel = this.$roomState;
        sb.append(uiModel.roomId);
        sb.append(" currentPage:");
        sb.append(this.$currentPage);
        // No colon follows "page", so page 3 prints as "page3".
        sb.append(" page");
        sb.append(this.$page);
        sb.append(" ");
        sb.append(uiModel.roomMode);
        log.d(sb.toString());
        return Unit.INSTANCE;
    }
}
