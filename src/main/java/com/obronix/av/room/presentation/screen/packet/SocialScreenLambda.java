/*
 * Repeats one of five composable calls with the Composer given to invoke, chosen by caseIndex: 0
 * the grab packet overlay, 1 a path animation toward the streamer, 2 a chat timestamp, 3 an avatar
 * preview screen's content, and any other value the social list screen. target and extra are
 * untyped and cast per branch, so what the constructor stores must suit the chosen index.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.obronix.gift.widget.path.PathAnimKt;
import com.obronix.gift.widget.path.PathParam;
import com.obronix.im.im.presentation.widget.chat.ChatViewHolderKt;
import com.synomex.feature.main.ui.me.AvatarCoverViewModel;
import com.synomex.feature.main.ui.me.AvatarPreActivity;
import com.synomex.feature.main.ui.social.SocialListScreenKt;
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SocialScreenLambda implements Function2
{
    public final int caseIndex;
    /**
     * Holds a view model for index 0 and the default branch, a PathParam for 1 and a String for 2.
     * For 3 it holds the activity itself, whose member ScreenContent is then called.
     */
    public final Object target;
    /**
     * The second argument of the chosen call, in index order: a Function0, a Function1 taking an
     * Integer, a ComposableLambdaImpl, an AvatarCoverViewModel or a ChatRoomViewModel.
     */
    public final Object extra;
    public final int changedFlags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final Object target = this.target;
        final Object extra = this.extra;
        final int changedFlags = this.changedFlags;
        final Composer composer = (Composer)o;
        final Integer n = (Integer)o2;
        switch (caseIndex) {
            case 0: {
                n.getClass();
                // Every branch sets bit 0 before updateChangedFlags, so stored flags 4 become 5.
                GrabPacketScreenKt.GrabPacketOverlay((RedPacketViewModel)target, (Function0<Unit>)extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                n.intValue();
                PathAnimKt.animateAllToStreamer((PathParam)target, (Function1<? super Integer, Unit>)extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                n.getClass();
                ChatViewHolderKt.ChatTimeStamp((String)target, (ComposableLambdaImpl)extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                n.intValue();
                final Function1<? super String, Unit> avatarCallback = AvatarPreActivity.avatarCallback;
                ((AvatarPreActivity)target).ScreenContent((AvatarCoverViewModel)extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                n.getClass();
                SocialListScreenKt.SocialListScreen((SocialSquareViewModel)target, (ChatRoomViewModel)extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * The two ints come second and third, flags before index, so swapping them compiles and
     * changes which branch runs.
     */
    public SocialScreenLambda(final Object target, final int changedFlags, final int caseIndex, final Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }
}
