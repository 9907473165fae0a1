/*
 * Runs one of two actions depending on kind. Kind 0 treats param as a LayoutInfo.Block, invites to
 * its seat index through SeatViewModel and then runs payload as a Function0; any other kind treats
 * param as a UserInfoBinding and asks RelationListViewModel to update the relation for its uid,
 * with an ItemCallback built from the payload RelationItem.
 */
package com.obronix.av.room.presentation.dialog;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

import callbacks.ItemCallback;
import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.viewmodel.SeatViewModel;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.synomex.feature.main.ui.me.relation.RelationListViewModel;
import com.synomex.feature.main.ui.me.relation.model.RelationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatOrRelationAction implements Function0 {
    public final int kind;
    public final ViewModel viewModel;
    public final Parcelable param;
    public final Object payload;

    /**
     * viewModel, param and payload must match the kind passed last, or the casts in invoke throw.
     */
    public SeatOrRelationAction(ViewModel viewModel2, Parcelable parcelable, Object obj, int i) {
        this.kind = i;
        this.viewModel = viewModel2;
        this.param = parcelable;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // inviteToSeat runs before payload, so payload runs only after that call
                    // returns and never runs if it throws.
                    int seatIndex = ((LayoutInfo.Block) this.param).seatIndex;
                    ((SeatViewModel) this.viewModel).inviteToSeat(seatIndex);
                    ((Function0) this.payload).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    long uid = ((UserInfoBinding) this.param).getUid();
                    ItemCallback callback = new ItemCallback((RelationItem) this.payload, 4);
                    ((RelationListViewModel) this.viewModel).updateRelation(callback, uid);
                    return Unit.INSTANCE;
                }
        }
    }
}
