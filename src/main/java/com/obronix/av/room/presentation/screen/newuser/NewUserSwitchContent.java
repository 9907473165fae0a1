/*
 * Replays one of two composables by kind: kind 0 draws a free-gift card, and any other kind draws
 * a user info header. The args field is typed ResponseParser and cast to the concrete binding in
 * each branch, while args3 carries either a Function0 or a String.
 */
package com.obronix.av.room.presentation.screen.newuser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.gift.QueryRoomFreeGiftRspBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.synomex.feature.main.ui.me.widget.MeWidgetsKt;

import model.ResponseParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewUserSwitchContent implements Function2 {
    public final int kind;
    public final ResponseParser args;
    public final boolean args2;
    public final Object args3;
    public final int changedFlags;

    /**
     * The changed flags come before kind in the constructor's parameter list.
     */
    public NewUserSwitchContent(ResponseParser responseParser, boolean flag, Object extra, int changedFlags, int kind) {
        this.kind = kind;
        this.args = responseParser;
        this.args2 = flag;
        this.args3 = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 expects args to be a QueryRoomFreeGiftRspBinding and args3 a Function0.
                // Any other types throw ClassCastException.
                QueryRoomFreeGiftRspBinding queryRoomFreeGiftRspBinding = (QueryRoomFreeGiftRspBinding) this.args;
                NewUserGiftDialogKt.FreeGiftCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, queryRoomFreeGiftRspBinding, (Function0) this.args3, this.args2);
                return Unit.INSTANCE;
            default:
                // Here args must be a UserInfoBinding and args3 a String. As in the other branch,
                // bit 0 of the stored flags is forced on.
                MeWidgetsKt.userInfoHeader((UserInfoBinding) this.args, this.args2, (String) this.args3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
