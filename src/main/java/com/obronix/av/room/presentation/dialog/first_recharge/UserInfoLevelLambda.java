/*
 * Replays one of two composables on a stored ResponseParser plus two flags. Kind 0 casts it to a
 * DiyTaskLevelBinding for DiyTaskLevelReward; any other kind casts it to an AudioUserInfoBinding
 * for AudioUserMsgItem. A value of the wrong binding type throws ClassCastException.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.recharge.DiyTaskLevelBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.obronix.av.room.presentation.screen.widget.msg.AudioUserMsgItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import parser.ResponseParser;

public final class UserInfoLevelLambda implements Function2 {
    public final int kind;
    public final ResponseParser data;
    public final boolean flag;
    public final boolean flagTwo;
    public final int changed;

    /**
     * kind is the last argument, and both branches pass the two flags on in the same order.
     */
    public UserInfoLevelLambda(ResponseParser data, boolean flag, boolean flagTwo, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.flagTwo = flagTwo;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set once before the switch (for example, 4 becomes 5), and each branch then
        // runs the result through updateChangedFlags.
        int i = changed | 1;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DiyTaskLevelBinding diyTaskLevelBinding = (DiyTaskLevelBinding) data;
                boolean isStop = flag;
                FirstRechargeDialogs.DiyTaskLevelReward(diyTaskLevelBinding, isStop, flagTwo, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AudioUserMsgItemKt.AudioUserMsgItem((AudioUserInfoBinding) data, flag, flagTwo, composer2, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
        }
    }
}
