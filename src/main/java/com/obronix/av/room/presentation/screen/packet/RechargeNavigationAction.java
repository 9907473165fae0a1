/*
 * Runs one of three actions chosen by caseIndex. Index 0 opens the recharge page for a room
 * profile. Index 1 opens it for a seat content and reports a gift click event. Any other value
 * logs a debug line and asks a ForYouViewModel to refresh its list. The context and binding slots
 * are untyped and cast per branch, so what they hold must suit the index.
 */
package com.obronix.av.room.presentation.screen.packet;

import android.content.Context;

import androidx.camera.camera2.internal.V0_2;

import app.codes.GiftClickEvent;
import app.gift.RoomSeatState;
import app.log.LogHub;
import app.tracking.EventReporter;

import com.api.MeModuleService;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.base.serviceapi.RechargeFrom;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RechargeNavigationAction implements Function0
{
    public final int caseIndex;
    public final Object context;
    public final Object binding;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                MeModuleService.companion.getClass();
                // The recharge source carries the room id and host uid, each converted with
                // String.valueOf, so a room id of 1024 becomes "1024".
                MeModuleService.ServiceLocator.getService().navigateToRecharge((Context)context, new RechargeFrom.GiftAndRedPackBalance(String.valueOf(((RoomProfileBinding)this.binding).getRoomId()), String.valueOf(((RoomProfileBinding)this.binding).getHostUid())), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                MeModuleService.companion.getClass();
                MeModuleService.ServiceLocator.getService().navigateToRecharge((Context)context, new RechargeFrom.GiftAndRedPackBalance(String.valueOf(((RoomSeatState.SeatContent)this.binding).startTime), String.valueOf(((RoomSeatState.SeatContent)this.binding).endTime)), 3);
                // The event's first argument is the end time, the same string placed second in the
                // recharge source above.
                EventReporter.reportGiftAction$default(String.valueOf(((RoomSeatState.SeatContent)this.binding).endTime), GiftClickEvent.ClickBalanceNotEnough.INSTANCE, null, null, null, 0, 60);
                return Unit.INSTANCE;
            }
            default: {
                LogHub.getDefaultLog().d(V0_2.e(((RoomProfileBinding)this.binding).getRoomId(), "pageViewDurationFlowTimer: live=", ", onCompleted"));
                ((ForYouViewModel)context).refreshForYouListByLiveDuration();
                return Unit.INSTANCE;
            }
        }
    }
    
    public RechargeNavigationAction(final int caseIndex, final Context context, final Object binding) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.binding = binding;
    }
    
    /**
     * This overload fixes caseIndex to 2, so invoke reaches the default branch. That branch reads
     * binding as a RoomProfileBinding and context as this view model.
     */
    public RechargeNavigationAction(final RoomProfileBinding binding, final ForYouViewModel forYouViewModel) {
        this.caseIndex = 2;
        this.binding = binding;
        this.context = forYouViewModel;
    }
}
