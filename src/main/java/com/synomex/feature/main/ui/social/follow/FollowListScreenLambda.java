/*
 * Captures the seven arguments of a FollowScreens.ManagedPagingContent call so the call can be run
 * again as a Function2 of a Composer and an Integer. The constructor only stores the arguments.
 * invoke passes them back in the same order, together with the Composer it receives, and returns
 * Unit.
 */
package com.synomex.feature.main.ui.social.follow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import com.obronix.stat.mtd.LiveChatroomEnterSource;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowListScreenLambda implements Function2 {
    public final LazyPagingItems pagingItems;
    public final boolean enabled;
    public final HashMap extras;
    public final Function0 onRefresh;
    public final Function0 onClick;
    public final LiveChatroomEnterSource.MineManaged enterSource;
    /**
     * This is the changed mask of the first call. Each invoke builds a new mask from it rather
     * than passing it on as it is.
     */
    public final int changedFlags;

    public FollowListScreenLambda(LazyPagingItems lazyPagingItems, boolean enabled, HashMap hashMap, Function0 onRefresh, Function0 onClick, LiveChatroomEnterSource.MineManaged mineManaged, int changedFlags) {
        this.pagingItems = lazyPagingItems;
        this.enabled = enabled;
        this.extras = hashMap;
        this.onRefresh = onRefresh;
        this.onClick = onClick;
        this.enterSource = mineManaged;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException. The
        // Integer's value is never used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORs 1 into the stored mask, so 0 becomes 1 and 6 becomes 7, and lets updateChangedFlags
        // adjust the result before the composable sees it.
        FollowScreens.ManagedPagingContent(this.pagingItems, this.enabled, this.extras, this.onRefresh, this.onClick, this.enterSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
