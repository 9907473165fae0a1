/*
 * Replays an OnlineUserBar call using the stored user list, icon resource, click callback and
 * select callback, together with the Composer given to invoke.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.msg.MsgUserList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnlineUserWidgetRenderer implements Function2 {
    public final MsgUserList users;
    public final int iconRes;
    public final Function0 onClick;
    /**
     * onSelect takes one argument and onClick takes none. Both are passed to OnlineUserBar as
     * given and are not called here.
     */
    public final Function1 onSelect;
    public final int renderFlags;

    public OnlineUserWidgetRenderer(MsgUserList msgUserList, 
        int iconRes, 
        Function0 function0, 
        Function1 function1, 
        int renderFlags) {
        users = msgUserList;
        this.iconRes = iconRes;
        onClick = function0;
        onSelect = function1;
        this.renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1_c = (Composer) p1;
        ((Integer) p2).getClass();
        // renderFlags gets its lowest bit set and goes through updateChangedFlags before
        // OnlineUserBar sees it; the Integer argument is unused apart from its null check.
        int changed = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
        OnlineUserWidgetKt.OnlineUserBar(users, iconRes, onClick, onSelect, p1_c, changed);
        return Unit.INSTANCE;
    }
}
