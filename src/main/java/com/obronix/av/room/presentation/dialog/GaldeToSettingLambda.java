/*
 * Replays one of two composables with a captured data object and callback. Kind 0 shows the room
 * password dialog for a RoomViewModel with a Function0; any other kind shows a user item for an
 * AudioUserInfoBinding with a Function1. callback is stored as the general Function type so both
 * shapes fit, and each branch casts it to the arity its composable needs.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.screen.liveGaldeTo.LiveGaldeToSettingDialogKt;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GaldeToSettingLambda implements Function2 {
    public final int kind;
    public final Object data;
    public final Function callback;
    public final int changed;

    public GaldeToSettingLambda(Object data, Function callback, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of changed before updateChangedFlags; for example, 0 becomes 1.
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomViewModel roomViewModel = (RoomViewModel) this.data;
                Function0 function0 = (Function0) this.callback;
                RoomPasswordDialogKt.RoomPasswordDialog(roomViewModel, function0, composer, k);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int k2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // A Function0 callback paired with a non-zero kind fails the Function1 cast here
                // with ClassCastException.
                LiveGaldeToSettingDialogKt.PkSettingUserItem((AudioUserInfoBinding) this.data, (Function1) this.callback, composer2, k2);
                return Unit.INSTANCE;
        }
    }
}
