/*
 * Bundles six no-argument room and dialog actions behind one Function0, with kind choosing the
 * action and the type target is cast to. Every branch returns Unit. A target that does not match
 * its kind's type fails with ClassCastException only when invoke runs.
 */
package com.obronix.av.room.presentation.screen;

import com.obronix.av.room.model.PrileTecTipsConfirmState;
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel;
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;
import com.synomex.feature.dialog.ClipBoardCheckAuthDialog;
import com.synomex.feature.main.vm.MainUIViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public RoomActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Leaves the room through the activity's room view model with the reason
            // "FollowAndExit", leaving the other parameters at their defaults.
            case 0:
                RoomViewModel.leaveRoom$default(((CylaRaViewModels) this.target).activity.getRoomViewModel(), "FollowAndExit", null, 6);
                return Unit.INSTANCE;
            // Hides the score result dialog.
            case 1:
                ((AudioScoreViewModel) this.target).showScoreResultDialog(false);
                return Unit.INSTANCE;
            case 2:
                // Builds a tips-confirm state with value 2 and asks the PrileTec view model to
                // show its confirm dialog with it.
                PrileTecTipsConfirmState prileTecTipsConfirmState = new PrileTecTipsConfirmState(2);
                ((PrileTecViewModel) this.target).showTipConfirmDialog(prileTecTipsConfirmState);
                return Unit.INSTANCE;
            // Resets the recommend dialog on the main UI view model.
            case 3:
                ((MainUIViewModel) this.target).resetRecommendDialog();
                return Unit.INSTANCE;
            // Only forwards to a wrapped Function0, so the caller's lambda runs as is.
            case 4:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Cancel path: runs onCancel, reports the clip-board click with value 1, then
            // dismisses. This mirrors the confirm path in FloatWindowAction, which reports value
            // 0.
            default:
                ClipBoardCheckAuthDialog clipBoardCheckAuthDialog = (ClipBoardCheckAuthDialog) this.target;
                clipBoardCheckAuthDialog.onCancel.invoke();
                StatMtdClickUtils.reportClick(StatMtdEvents.ClipBoardEvents.clickEvent, 1, null, null, null, 28);
                clipBoardCheckAuthDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
