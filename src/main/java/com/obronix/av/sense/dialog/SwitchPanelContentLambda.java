/*
 * One class that replays three different composables, chosen by kind. kind 0 calls ItemList, 1
 * calls RoomPager, and any other value calls WalletPanel. first, second and third are untyped and
 * are cast to each callee's parameter types only inside invoke. Every branch builds its flag word
 * the same way, setting bit 0 of changedFlags before updateChangedFlags.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.social.SocialListScreenKt;
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.wallet.WalletViewModelRefactored;
import com.synomex.feature.wallet.paypanel.bean.PayLoad;
import com.synomex.feature.wallet.screen.WalletScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchPanelContentLambda implements Function2 {
    /**
     * Each kind expects different objects. kind 0 takes a LazyListState, a List and a Function1.
     * kind 1 takes a SocialSquareViewModel, a ChatRoomViewModel and a PagerState. Any other kind
     * takes a WalletViewModelRefactored, a PayLoad and a Function0.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * kind is the last constructor argument, although it is the first field.
     */
    public SwitchPanelContentLambda(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        switch (kind) {
            case 0: {
                int a = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                List items = (List) second;
                Function1 onItemClick = (Function1) third;
                IxmeTroEffectPannelKt.ItemList((LazyListState) first, items, onItemClick, composer, a);
                return Unit.INSTANCE;
            }
            case 1: {
                int a2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // For kind 1 the pager state comes from third, while the two view models fill
                // first and second.
                PagerState pagerState = (PagerState) third;
                SocialListScreenKt.RoomPager((SocialSquareViewModel) first, (ChatRoomViewModel) second, pagerState, composer, a2);
                return Unit.INSTANCE;
            }
            default: {
                int a3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Any kind other than 0 or 1 lands here, so an unexpected kind shows up as a
                // ClassCastException from these casts rather than as a separate error.
                PayLoad payLoad = (PayLoad) second;
                Function0 onDismiss = (Function0) third;
                WalletScreenKt.WalletPanel((WalletViewModelRefactored) first, payLoad, onDismiss, composer, a3);
                return Unit.INSTANCE;
            }
        }
    }
}
