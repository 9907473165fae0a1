/*
 * Runs one of four room actions or checks as a no-argument function, with kind choosing the branch
 * and target and source cast to that branch's types. Kinds 0 and 2 return Unit, while kind 1 and
 * the default return a Boolean, so callers must read the result according to the kind they built.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.model.SeatData;
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import app.codes.GiftUiEvent;
import app.room.convert.AvRoomItemUiModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiCaseAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object source;

    public MultiCaseAction(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object source = this.source;
        Object target = this.target;
        switch (this.kind) {
            // Passes the room profile's cover to the Function1 held in target.
            case 0:
                ((Function1) target).invoke(((RoomProfileBinding) source).getCover());
                return Unit.INSTANCE;
            case 1:
                // Find the seat occupied by the current user
                Iterator it = ((Iterable) ((SeatData) target).seats).iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    // Breaking here keeps found as the first seat whose user uid equals the uid in
                    // the source state; seats with no user are skipped.
                    found = it.next();
                    AudioUserInfoBinding userInfo = ((AudioSeatInfoBinding) found).getUserInfo();
                    if (userInfo != null) {
                        AudioUserInfoBinding audioUserInfoBinding = (AudioUserInfoBinding) ((MutableState) source).getValue();
                        if (userInfo.getUid() == audioUserInfoBinding.getUid()) {
                            break;
                        }
                    }
                }
                AudioSeatInfoBinding audioSeatInfoBinding = (AudioSeatInfoBinding) found;
                // True only when such a seat exists and its mic status is true; no match leaves
                // found null and gives false.
                return Boolean.valueOf(audioSeatInfoBinding != null && audioSeatInfoBinding.getMicStatus());
            // Runs the callback first, then builds and submits the gift-button event through the
            // activity's UI controller.
            case 2:
                ((Function0) target).invoke();
                final CylaRaViewModels cylaRaViewModels = (CylaRaViewModels) source;
                cylaRaViewModels.activity.getUiController().submit(cylaRaViewModels.getGiftViewModel().buildEvent(0, GiftUiEvent.GiftBtn.INSTANCE));
                return Unit.INSTANCE;
            // True when the long in the source state equals this room item's roomId, e.g. 42
            // against roomId 42.
            default:
                long longValue = ((Number) ((MutableState) source).getValue()).longValue();
                return Boolean.valueOf(longValue == ((AvRoomItemUiModel) target).roomId);
        }
    }
}
