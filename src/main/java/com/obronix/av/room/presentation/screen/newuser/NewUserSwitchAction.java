/*
 * Three unrelated actions share this class, picked by kind. Kind 0 answers whether a loaded
 * response has a free gift while the view model lacks permission. Kind 1 copies a user's show id
 * to the clipboard and shows a toast. Any other kind toggles a countdown value and resets a
 * live-task state. The two-argument constructor always builds kind 2 from two MutableStates.
 */
package com.obronix.av.room.presentation.screen.newuser;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding;
import com.obronix.grpc.model.room.gift.QueryUserFreeGiftRspBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.synomex.base.utils.ClipboardUtils;
import com.synomex.base.utils.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewUserSwitchAction implements Function0 {
    public final int kind;
    public final Object args;
    public final Object args2;

    public NewUserSwitchAction(int kind, Object args, Object args2) {
        this.kind = kind;
        this.args = args;
        this.args2 = args2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                QueryUserFreeGiftRspBinding value = (QueryUserFreeGiftRspBinding) ((MutableState) args2).getValue();
                // True only when a response is loaded, it reports a free gift, and hasPermission
                // is false. A null value yields false without args being cast or read.
                return Boolean.valueOf(
                        value != null
                                && value.getHasFreeGift()
                                && !((UserViewModel) args).hasPermission()
                );
            case 1:
                UserInfoBinding userInfo = (UserInfoBinding) args;
                String showId = userInfo.getShowId();
                // An empty show id falls back to the numeric uid, so uid 12345 copies "12345".
                if (showId.length() == 0) {
                    showId = String.valueOf(userInfo.getUid());
                }
                ClipboardUtils.copyToClipboard(showId, false);
                Toast currentToast = ToastHelper.currentToast;
                // Confirm the copy to the user
                ToastHelper.show(((Context) args2).getString(2131953981));
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) args2;
                // Toggles between 30000 and 0: a value of 0 or below becomes 30000, and any
                // positive value becomes 0.
                mutableState.setValue(((Number) mutableState.getValue()).longValue() <= 0 ? 30000L : 0L);
                ((MutableState) args).setValue(new SyncViewLiveTaskRspBinding(null, false, false, false, 0L, 0L, 0L, 30000L, 109, null));
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order matters: the first argument becomes args2, the countdown state, and the
     * second becomes args, the task state.
     */
    public NewUserSwitchAction(MutableState args2, MutableState args) {
        this.kind = 2;
        this.args2 = args2;
        this.args = args;
    }
}
