/*
 * Stores the arguments of one call to one of six composables and repeats that call with a fresh
 * Composer whenever invoked. selector picks the target: 0 a packet stage item, 1 an at-user tag
 * appended to an annotated string, 2 a live-task toast, 3 a gift info label, 4 a room list grid,
 * and any other value a banner pager. The three Object fields are untyped slots whose real types
 * depend on selector. Each branch casts them, so a wrong type fails with ClassCastException at
 * invoke time, not at construction.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.LayoutDirection;

import com.obronix.av.room.presentation.screen.widget.msg.ChatMsgItemKt;
import com.obronix.av.widgets.LiveTaskToastKt;
import com.obronix.gift.ui.GiftInfoText;
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding;
import com.obronix.grpc.model.room.broadcast.AtUserInfoBinding;
import com.synomex.feature.main.ui.social.follow.RoomListGrid;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.main.ui.square.widget.viewholder.BannerStyleViewHolderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PacketScreenLambda implements Function2
{
    public final int selector;
    /**
     * Despite its name, this slot holds an AnnotatedString.Builder for selector 1, a List for 4
     * and a PagerState for the default branch. Only selectors 0, 2 and 3 keep a Modifier here.
     */
    public final Object modifier;
    public final int changedFlags;
    public final Object content;
    /**
     * Holds a Function0 for selectors 0 and 4, a LayoutDirection for 1, a Function1 for 2, the
     * second String for 3 and a Function2 for the default branch.
     */
    public final Object onAction;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int n = this.selector;
        final Composer composer = (Composer)o;
        final Integer n2 = (Integer)o2;
        // selector picks the composable to recompose
        switch (n) {
            case 0: {
                n2.getClass();
                // Every branch sets bit 0 of the stored flags before updateChangedFlags, so 0x10
                // becomes 0x11.
                final int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final Function0 function0 = (Function0)this.onAction;
                PacketSelectViews.PacketStageItem((PacketStage)this.content, (Modifier)this.modifier, (Function0<Unit>)function0, composer, a);
                return Unit.INSTANCE;
            }
            case 1: {
                n2.intValue();
                final int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final AtUserInfoBinding atUserInfoBinding = (AtUserInfoBinding)this.content;
                ChatMsgItemKt.appendAtUserTag(atUserInfoBinding, (AnnotatedString.Builder)this.modifier, (LayoutDirection)this.onAction, composer, a2);
                return Unit.INSTANCE;
            }
            case 2: {
                n2.getClass();
                final int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final SyncViewLiveTaskRspBinding syncViewLiveTaskRspBinding = (SyncViewLiveTaskRspBinding)this.content;
                final Function1 function2 = (Function1)this.onAction;
                LiveTaskToastKt.LiveTaskToast((Modifier)this.modifier, syncViewLiveTaskRspBinding, (Function1<? super SyncViewLiveTaskRspBinding, Unit>)function2, composer, a3);
                return Unit.INSTANCE;
            }
            case 3: {
                n2.getClass();
                final int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final String s = (String)this.content;
                final String s2 = (String)this.onAction;
                // content is passed as the first string and onAction as the second, so swapping
                // the two at construction swaps them in the call.
                GiftInfoText.GiftInfoLabel(a4, composer, (Modifier)this.modifier, s, s2);
                return Unit.INSTANCE;
            }
            case 4: {
                n2.getClass();
                final int a5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final List list = (List)this.modifier;
                final Function0 function3 = (Function0)this.onAction;
                RoomListGrid.RoomListGrid((SocialSquareViewModel)this.content, list, (Function0<Unit>)function3, composer, a5);
                return Unit.INSTANCE;
            }
            default: {
                n2.getClass();
                final int a6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final PagerState pagerState = (PagerState)this.modifier;
                final Function2 function4 = (Function2)this.onAction;
                // content must be a List, and onAction a Function2 that takes the page index and a
                // Composer, as BannerPager's parameter types require.
                BannerStyleViewHolderKt.BannerPager((List)this.content, pagerState, (Function2<? super Integer, ? super Composer, Unit>)function4, composer, a6);
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Java picks this overload when the first argument's static type is Modifier, or when it is a
     * null literal, because this overload is more specific. The first argument is stored in
     * modifier and the second in content, crosswise to the other constructor.
     */
    public PacketScreenLambda(final Modifier modifier, final Object o2, final Object o3, final int n, final int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.content = o2;
        this.onAction = o3;
        this.changedFlags = n;
    }
    
    /**
     * Here the first argument goes to content and the second to modifier. Which slot receives a
     * value therefore depends on the static type used at the call site.
     */
    public PacketScreenLambda(final Object o, final Object o2, final Object o3, final int n, final int selector) {
        this.selector = selector;
        this.content = o;
        this.modifier = o2;
        this.onAction = o3;
        this.changedFlags = n;
    }
}
