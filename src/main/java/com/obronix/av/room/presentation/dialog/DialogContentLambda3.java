/*
 * Captures the arguments of one of three composable calls and, when invoked with a Composer,
 * repeats the call chosen by kind with the stored mask. Each constructor fixes kind and decides
 * which argument goes into first and second, and invoke casts them back by kind, so constructor
 * and branch must agree.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.car.RoomEntranceScreenKt;
import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.synomex.feature.user.new_user.NewUserGiftTabDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda3 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function0 onClick;
    public final int changed;

    /**
     * Kind 0, gift dialog: first holds the gift and second the second action.
     */
    public DialogContentLambda3(GiftInfoBinding giftInfoBinding, Function0 onClick, Function0 secondAction, int changed) {
        this.kind = 0;
        this.first = giftInfoBinding;
        this.onClick = onClick;
        this.second = secondAction;
        this.changed = changed;
    }

    /**
     * Kind 1, entrance streamer: first holds the Modifier and second the user info.
     */
    public DialogContentLambda3(Modifier modifier, AudioUserInfoBinding audioUserInfoBinding, Function0 onClick, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.second = audioUserInfoBinding;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Kind 2 stores the list in second and the gift in first, the reverse of the parameter order.
     */
    public DialogContentLambda3(List list, GiftInfoBinding giftInfoBinding, Function0 onClick, int changed) {
        this.kind = 2;
        this.second = list;
        this.first = giftInfoBinding;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) changedArg;
        // All branches pass updateChangedFlags of the stored mask with bit 0 set; the incoming
        // Integer is only unboxed or class-checked, which fails on null.
        switch (kind) {
            case 0:
                flags.getClass();
                int giftFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 secondAction = (Function0) this.second;
                GiftDialogsKt.GiftDialog((GiftInfoBinding) this.first, this.onClick, secondAction, composer, giftFlags);
                return unit;
            case 1:
                flags.intValue();
                int entranceFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomEntranceScreenKt.EntranceStreamer((Modifier) this.first, (AudioUserInfoBinding) this.second, this.onClick, composer, entranceFlags);
                return unit;
            // Reached by kind 2, the only other value the constructors set.
            default:
                flags.intValue();
                int contentFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewUserGiftTabDialogKt.NewUserGiftContent((List) this.second, (GiftInfoBinding) this.first, this.onClick, composer, contentFlags);
                return unit;
        }
    }
}
