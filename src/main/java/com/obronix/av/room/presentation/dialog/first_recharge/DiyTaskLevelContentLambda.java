/*
 * Captures every argument of DiyTaskLevelItem (a level binding, four flags, four callbacks and a
 * changed mask) and replays them with a supplied Composer when invoked. The invoke argument pair
 * follows the Compose content lambda shape, and the Integer is only type-checked.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.recharge.DiyTaskLevelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DiyTaskLevelContentLambda implements Function2 {
    public final DiyTaskLevelBinding levelBinding;
    public final boolean showBadge;
    public final boolean showTitle;
    public final boolean showLevel;
    public final boolean showButton;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final int changed;

    /**
     * Constructor parameter names do not line up with the fields: flag goes to showBadge, flagTwo
     * to showTitle, onForthPress to onFirst, and so on. Arguments are stored strictly by position,
     * and invoke passes the fields back in that same order.
     */
    public DiyTaskLevelContentLambda(DiyTaskLevelBinding data, boolean flag, boolean flagTwo, boolean flagThree, boolean flagFour,
                                     Function0 onForthPress, Function0 onNameLevelPress, Function0 onGetLevelPress, Function0 onLevelUpdatePress,
                                     int changed) {
        this.levelBinding = data;
        this.showBadge = flag;
        this.showTitle = flagTwo;
        this.showLevel = flagThree;
        this.showButton = flagFour;
        this.onFirst = onForthPress;
        this.onSecond = onNameLevelPress;
        this.onThird = onGetLevelPress;
        this.onFourth = onLevelUpdatePress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        Function0 onGetLevelPress = this.onThird;
        Function0 onLevelUpdatePress = this.onFourth;
        // changed gets bit 0 set before updateChangedFlags; for example, 4 becomes 5.
        FirstRechargeDialogs.DiyTaskLevelItem(levelBinding,
                showBadge,
                showTitle,
                showLevel,
                showButton,
                onFirst,
                onSecond,
                onGetLevelPress,
                onLevelUpdatePress,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
