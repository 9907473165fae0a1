/*
 * Captures all nineteen arguments of a LiveRoomMiniUserInfoProfile call plus two flag words, and
 * replays that call on invoke. The Composer comes from invoke's first argument, and the second
 * argument is unboxed and discarded. Every field is final, so each replay uses the values from
 * construction and nothing is mutated between calls.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.dialog.minicard.UserRole;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MiniCardPanelLambda implements Function2 {
    public final AudioUserInfoBinding userInfo;
    public final boolean isSelf;
    public final boolean isFollowed;
    public final int level;
    public final int fansCount;
    public final long userId;
    public final boolean isMuted;
    public final boolean isAdmin;
    public final boolean isOnSeat;
    public final boolean isRoomOwner;
    public final UserRole userRole;
    public final Function1 onAvatarClick;
    public final Function0 onFollowClick;
    public final Function0 onChatClick;
    public final Function0 onGiftClick;
    public final Function0 onAtClick;
    public final Function0 onReportClick;
    public final Function0 onKickClick;
    public final Function0 onDismiss;
    /**
     * First changed-flags word. In invoke only this one gets bit 0 set before updateChangedFlags.
     */
    public final int changed;
    /**
     * Second changed-flags word, passed through updateChangedFlags as stored, with no bit forced.
     */
    public final int changed1;

    public MiniCardPanelLambda(AudioUserInfoBinding userInfo, boolean isSelf, boolean isFollowed, int level, int fansCount, long userId, boolean isMuted, boolean isAdmin, boolean isOnSeat, boolean isRoomOwner, UserRole userRole, Function1 onAvatarClick, Function0 onFollowClick, Function0 onChatClick, Function0 onGiftClick, Function0 onAtClick, Function0 onReportClick, Function0 onKickClick, Function0 onDismiss, int changed, int changed1) {
        this.userInfo = userInfo;
        this.isSelf = isSelf;
        this.isFollowed = isFollowed;
        this.level = level;
        this.fansCount = fansCount;
        this.userId = userId;
        this.isMuted = isMuted;
        this.isAdmin = isAdmin;
        this.isOnSeat = isOnSeat;
        this.isRoomOwner = isRoomOwner;
        this.userRole = userRole;
        this.onAvatarClick = onAvatarClick;
        this.onFollowClick = onFollowClick;
        this.onChatClick = onChatClick;
        this.onGiftClick = onGiftClick;
        this.onAtClick = onAtClick;
        this.onReportClick = onReportClick;
        this.onKickClick = onKickClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // With changed equal to 8 the OR yields 9 before conversion. changed1 on the next line
        // gets no such OR.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments follow the field order, then the Composer, then flags for the first word and
        // flags1 for the second. Both trailing values are int, so the compiler would not catch
        // them being swapped.
        LiveRoomMiniUserInfoProfileKt.LiveRoomMiniUserInfoProfile(this.userInfo, this.isSelf, this.isFollowed, this.level, this.fansCount, this.userId, this.isMuted, this.isAdmin, this.isOnSeat, this.isRoomOwner, this.userRole, this.onAvatarClick, this.onFollowClick, this.onChatClick, this.onGiftClick, this.onAtClick, this.onReportClick, this.onKickClick, this.onDismiss, (Composer) obj, flags, flags1);
        return Unit.INSTANCE;
    }
}
