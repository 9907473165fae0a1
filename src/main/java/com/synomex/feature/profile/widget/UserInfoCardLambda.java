/*
 * Remembers the arguments of one UserProfileCard call so that the card can be recomposed with the
 * same user info, mode, style, room id, reply info, action callback and flags.
 */
package com.synomex.feature.profile.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.QueryRoomUserIsInReplyBinding;
import com.obronix.grpc.model.user.UserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Повторный вызов UserProfileCard с сохранёнными аргументами при рекомпозиции.
public final class UserInfoCardLambda implements Function2<Composer, Integer, Unit> {
    public final UserInfoBinding userInfo;
    public final int mode;
    public final int style;
    public final long roomId;
    public final QueryRoomUserIsInReplyBinding replyInfo;
    /**
     * Not called by this class; handed to UserProfileCard as is.
     */
    public final Function0 onAction;
    public final int flags;

    public UserInfoCardLambda(UserInfoBinding userInfo, int mode, int style, long roomId, QueryRoomUserIsInReplyBinding replyInfo,
                              Function0 onAction, int flags) {
        this.userInfo = userInfo;
        this.mode = mode;
        this.style = style;
        this.roomId = roomId;
        this.replyInfo = replyInfo;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer r) {
        // The Integer parameter is not read. flags has its lowest bit set, so 0 becomes 1, and
        // passes through updateChangedFlags; the other six values go through unchanged.
        ProfileWidgetsKt.UserProfileCard(userInfo, mode, style, roomId, replyInfo, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
