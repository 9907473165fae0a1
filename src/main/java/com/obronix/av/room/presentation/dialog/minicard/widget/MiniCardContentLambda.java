/*
 * Holds the arguments of one MiniCardActionRow call and replays that call. invoke casts its first
 * argument to Composer and unboxes the second int without using it. It then passes the stored
 * fields in constructor order, followed by the Composer and recomputed flags. Each field is final
 * and set once, so every replay renders with the values captured at construction.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.dialog.minicard.MiniCardState;
import com.obronix.av.room.presentation.dialog.minicard.UserRole;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MiniCardContentLambda implements Function2 {
    public final long userId;
    public final UserRole userRole;
    public final long currentUserId;
    public final boolean isSelf;
    public final boolean isOnMic;
    public final MiniCardState miniCardState;
    public final Function1 onAction;
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * Changed-flags word for the captured call. invoke never passes it as is, only after bit 0 is
     * set and it goes through updateChangedFlags.
     */
    public final int changed;

    public MiniCardContentLambda(long userId, UserRole userRole, long currentUserId, boolean isSelf, boolean isOnMic, MiniCardState miniCardState, Function1 onAction, Function0 onClick, Function0 onDismiss, int changed) {
        this.userId = userId;
        this.userRole = userRole;
        this.currentUserId = currentUserId;
        this.isSelf = isSelf;
        this.isOnMic = isOnMic;
        this.miniCardState = miniCardState;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Setting bit 0 first means a stored value of 4 becomes 5 before updateChangedFlags sees
        // it, while any odd value is left unchanged by the OR.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long userId = this.userId;
        UserRole userRole = this.userRole;
        long currentUserId = this.currentUserId;
        boolean isSelf = this.isSelf;
        boolean isOnMic = this.isOnMic;
        MiniCardState miniCardState = this.miniCardState;
        Function1 onAction = this.onAction;
        Function0 onClick = this.onClick;
        Function0 onDismiss = this.onDismiss;
        // The callee takes the Composer second to last and the flags word last, after the nine
        // captured values.
        ActionRowKt.MiniCardActionRow(userId, userRole, currentUserId, isSelf, isOnMic, miniCardState, onAction, onClick, onDismiss, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
