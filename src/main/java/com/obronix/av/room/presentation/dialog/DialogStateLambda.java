/*
 * Restart lambda that re-invokes CylaRaMenuContent with the four booleans and six callbacks
 * captured at construction. Its only computation is the flag word with bit 0 forced on.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for CylaRaMenuContent. The four flags and six callbacks are forwarded strictly
 * by position.
 */
public final class DialogStateLambda implements Function2 {
    /**
     * Each boolean is forwarded unchanged on every call. Swapping two of them in the constructor
     * changes the menu's state without any error.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    /**
     * onSecond is the only Function1 among the six callbacks. The others take no argument.
     */
    public final Function0 onFirst;
    public final Function1 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function0 onFifth;
    public final Function0 onSixth;
    public final int changedFlags;

    public DialogStateLambda(boolean flagA, boolean flagB, boolean flagC, boolean flagD, Function0 onFirst, Function1 onSecond, Function0 onThird, Function0 onFourth, Function0 onFifth, Function0 onSixth, int changedFlags) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // For example, a stored word of 8 becomes updateChangedFlags(9), because bit 0 marks the
        // rerun as forced.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 fifth = this.onFifth;
        Function0 sixth = this.onSixth;
        // The Composer and the updated flags come last, after the ten captured values.
        CylaRaMenuDialogKt.CylaRaMenuContent(this.flagA, this.flagB, this.flagC, this.flagD, this.onFirst, this.onSecond, this.onThird, this.onFourth, fifth, sixth, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
