/*
 * Saves the arguments of one RoomMessageList call and repeats that call each time it is invoked
 * with a Composer. The arguments are a modifier, room view models, a text toolbar manager, a
 * selected index and two int flag words.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.viewmodels.RoomViewModels;

import com.obronix.av.room.presentation.screen.widget.msg.toolbar.TextToolbarManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomMessageListComposable implements Function2 {
    public final Modifier modifier;
    public final RoomViewModels roomViewModel;
    public final TextToolbarManager toolbarModel;
    public final int selectedIndex;
    public final int changedBits;
    /**
     * A second flag word that is passed through as it is, with no adjustment.
     */
    public final int extraFlags;

    public RoomMessageListComposable(Modifier modifier, RoomViewModels roomViewModels, TextToolbarManager textToolbarManager, int i, int i2, int i3) {
        this.modifier = modifier;
        this.roomViewModel = roomViewModels;
        this.toolbarModel = textToolbarManager;
        this.selectedIndex = i;
        this.changedBits = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes the message list run again instead of skipping; only changedBits goes
        // through updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int i2 = this.selectedIndex;
        int i3 = this.extraFlags;
        // RoomMessageList takes two int words after the Composer: the adapted change flags, then
        // extraFlags exactly as saved.
        RoomMessageListKt.RoomMessageList(this.modifier, this.roomViewModel, this.toolbarModel, i2, composer, i, i3);
        return Unit.INSTANCE;
    }
}
