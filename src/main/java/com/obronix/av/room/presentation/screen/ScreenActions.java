/*
 * Holds two no-argument actions on the room view models: kind 0 shows the guide, and any other
 * kind starts the game view model. Both return Unit.
 */
package com.obronix.av.room.presentation.screen;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActions implements Function0 {
    /**
     * Only 0 is special; every other value starts the game.
     */
    public final int kind;
    public final RoomViewModels owner;

    public ScreenActions(RoomViewModels roomViewModels, int i) {
        this.kind = i;
        this.owner = roomViewModels;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.getGuideViewModel().show();
                return Unit.INSTANCE;
            default:
                this.owner.getGameViewModel().start();
                return Unit.INSTANCE;
        }
    }
}
