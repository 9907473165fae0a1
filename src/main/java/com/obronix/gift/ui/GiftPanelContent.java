/*
 * Captures the arguments of a levelExpRow call so that the row can be run again as a function of a
 * Composer and a change mask. The seat selection, gift info, the two int values, level info and
 * the snapshot state list are all forwarded as they were stored. Because the SnapshotStateList is
 * passed by reference, a re-run sees any entries that were changed since this object was created.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.obronix.grpc.model.room.gift.LevelInfoBinding;

import app.gift2.SeatUsers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftPanelContent implements Function2 {
    public final Modifier modifier;
    public final SeatUsers seatUsers;
    public final GiftInfoBinding giftInfo;
    public final int primaryValue;
    public final int secondaryValue;
    public final LevelInfoBinding levelInfo;
    public final SnapshotStateList stateList;
    public final int changed;

    public GiftPanelContent(Modifier modifier, SeatUsers seatUsers, GiftInfoBinding giftInfo, int primaryValue, int secondaryValue, LevelInfoBinding levelInfo, SnapshotStateList stateList, int changed) {
        this.modifier = modifier;
        this.seatUsers = seatUsers;
        this.giftInfo = giftInfo;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.levelInfo = levelInfo;
        this.stateList = stateList;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change mask is ignored. The stored mask, with its lowest bit set, is passed
        // through updateChangedFlags, so the re-run uses the state recorded at the first call.
        GiftExpUiKt.levelExpRow(this.modifier, this.seatUsers, this.giftInfo, this.primaryValue, this.secondaryValue, this.levelInfo, this.stateList, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
