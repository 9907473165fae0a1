/*
 * Saves a modifier, the room view models, four one-argument callbacks and change flags, and
 * repeats one LiveRoomBottomActionBar call with them each time it is invoked with a Composer. The
 * second invoke argument is unboxed, which throws on null, but its value is ignored.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageToolbarComposable implements Function2 {
    public final Modifier modifier;
    public final RoomViewModels state;
    /**
     * The four callbacks are passed to the action bar in declaration order, first to fourth, so
     * swapping them changes which control gets which handler.
     */
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    public final int changedBits;

    public MessageToolbarComposable(Modifier modifier, RoomViewModels roomViewModels, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.modifier = modifier;
        this.state = roomViewModels;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes the action bar run again rather than skip.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function1 function1 = this.onThird;
        Function1 function12 = this.onFourth;
        // The bare modifier and state names refer to this object's own fields.
        LiveRoomActionBars.LiveRoomBottomActionBar(modifier, state, this.onFirst, this.onSecond, function1, function12, composer, i);
        return Unit.INSTANCE;
    }
}
