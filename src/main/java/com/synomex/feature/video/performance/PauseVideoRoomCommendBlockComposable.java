/*
 * Restart lambda that saves the arguments of one PauseVideoRoomCommendBlock call, covering the
 * item, modifier, weight, push state, selection and title. It replays that call with the supplied
 * Composer, ignores the second argument and uses the saved changed bits in its place.
 */
package com.synomex.feature.video.performance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.recommend.RecItem;
import app.recommend.RoomPushState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PauseVideoRoomCommendBlockComposable implements Function2 {
    public final RecItem room;
    public final Modifier modifier;
    public final float weight;
    public final RoomPushState profile;
    public final boolean isSelected;
    public final String title;
    public final int changedBits;

    public PauseVideoRoomCommendBlockComposable(RecItem recItem, Modifier modifier, float weight, RoomPushState roomPushState, boolean isSelected, String title, int changedBits) {
        this.room = recItem;
        this.modifier = modifier;
        this.weight = weight;
        this.profile = roomPushState;
        this.isSelected = isSelected;
        this.title = title;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The lowest bit forces the replayed call to recompose; updateChangedFlags then normalizes
        // the saved bits, so saved 0 is first turned into 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PauseVideoRoomCommendKt.PauseVideoRoomCommendBlock(this.room, this.modifier, this.weight, this.profile, this.isSelected, this.title, composer, changed);
        return Unit.INSTANCE;
    }
}
