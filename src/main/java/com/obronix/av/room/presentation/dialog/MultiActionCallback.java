/*
 * Runs one of four click actions on a captured target and state, picked by kind, and returns
 * Unit.INSTANCE.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.model.PrileTecBeInviteDialogState;
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.synomex.feature.dialog.guigender.GuideFillGenderViewModel;
import com.synomex.feature.main.vm.MainPageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final Object state;

    /**
     * target and state are untyped. kind fixes what they must be, and a mismatch throws
     * ClassCastException when the action is invoked.
     */
    public MultiActionCallback(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke((AudioUserInfoBinding) this.state);
                return Unit.INSTANCE;
            case 1:
                // The state is read when the action runs, not when it is captured, so the
                // invitation id comes from the dialog state at that moment. invitationNty must be
                // non-null, or getInvitationId throws.
                Object v = ((MutableState) this.state).getValue();
                String invitationId = ((PrileTecBeInviteDialogState) v).invitationNty.getInvitationId();
                ((PrileTecViewModel) target).acceptPkInvited(invitationId, false);
                return Unit.INSTANCE;
            // The state flag is set to true first, and only then is setGender(2) called on the
            // view model.
            case 2:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                ((GuideFillGenderViewModel) target).setGender(2);
                return Unit.INSTANCE;
            default:
                MainPageItem item = (MainPageItem) this.state;
                ((Function1) target).invoke(item);
                return Unit.INSTANCE;
        }
    }
}
