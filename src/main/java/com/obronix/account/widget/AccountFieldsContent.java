/*
 * Holds the arguments of one account dialog content call: title, body, two button labels with
 * their click handlers, and a changed mask. Invoking it replays that call on the given Composer.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountFieldsContent implements Function2 {
    public final String title;
    public final String content;
    public final String leftText;
    public final String rightText;
    public final Function0 onLeftClick;
    public final Function0 onRightClick;
    public final int changed;

    public AccountFieldsContent(String title, String content, String leftText, String rightText, Function0 onLeftClick, Function0 onRightClick, int changed) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The stored mask gets its lowest bit set and goes through updateChangedFlags, so a
        // changed of 0 is sent as updateChangedFlags(1); p2 is only null-checked beforehand.
        AccountComposables.AccountDialogContent(this.title, this.content, this.leftText, this.rightText, this.onLeftClick, this.onRightClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return unit;
    }
}
