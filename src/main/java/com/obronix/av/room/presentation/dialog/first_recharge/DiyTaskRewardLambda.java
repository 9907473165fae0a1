/*
 * Replays one of two composables, chosen by which constructor built the instance rather than by a
 * caller-supplied kind. The first constructor fixes kind 0 and shows DiyTaskNotifyContent for a
 * notify binding with two Function0 callbacks. The second fixes kind 1 and shows RealDataRoomList
 * for a List with a Function1 and a Function0. action is typed as the general Function so it can
 * hold either arity.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.sysnotify.DiyTaskNotifyBinding;
import com.synomex.feature.main.ui.social.live.RewardRealDataRoomScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiyTaskRewardLambda implements Function2 {
    public final int kind;
    public final Object data;
    public final Function0 onConfirm;
    public final Function action;
    public final int changed;

    /**
     * Here action is a Function0, and invoke casts it back to Function0 in branch 0.
     */
    public DiyTaskRewardLambda(DiyTaskNotifyBinding data, Function0 onConfirm, Function0 action, int changed) {
        this.kind = 0;
        this.data = data;
        this.onConfirm = onConfirm;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = changed | 1;
                int k = RecomposeScopeImplKt.updateChangedFlags(i);
                DiyTaskNotifyBinding data = (DiyTaskNotifyBinding) this.data;
                Function0 function0 = this.onConfirm;
                Function0 function02 = (Function0) this.action;
                FirstRechargeComposablesKt.DiyTaskNotifyContent(data, function0, function02, composer, k);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = changed | 1;
                int k2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                List friendProfileList = (List) this.data;
                Function1 function1 = (Function1) this.action;
                // RealDataRoomList takes the derived mask and the composer first, then the list,
                // then onConfirm and the Function1, unlike the argument order of the other branch.
                RewardRealDataRoomScreenKt.RealDataRoomList(k2, composer2, friendProfileList, this.onConfirm, function1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments come as list, Function1, Function0, mask; action gets the Function1 and onConfirm
     * gets the Function0.
     */
    public DiyTaskRewardLambda(List data, Function1 action, Function0 onConfirm, int changed) {
        this.kind = 1;
        this.data = data;
        this.action = action;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }
}
