/*
 * Calls one of five composables again, each taking three captured objects plus the Composer and a
 * recomputed changed mask. Case 0 shows an entry-slip customization item, case 1 a red packet
 * without blessing words, case 2 chat content, case 3 a free-gift chat item, and any other number
 * a photo pager. The general constructor takes the case number last. The red-packet constructor
 * fixes case 1 and stores its third parameter in f$2 and its Function0 in f$1, matching that
 * case's casts.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.packet.PageGrabState;
import com.obronix.av.room.presentation.screen.packet.RedPacketGrabScreen;
import com.obronix.grpc.model.customization.EntrySlipInfoBinding;
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding;
import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.im.model.ChatUserInfo;
import com.obronix.im.im.presentation.viewmodel.ChatViewModel;
import com.obronix.im.im.presentation.widget.ChatContentKt;
import com.obronix.im.im.presentation.widget.chat.FreeGiftChatItem;
import com.synomex.feature.profile.widget.PhotoPagerWidget;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PacketComposableDispatcher implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$2;
    public final Object f$1;
    public final int $$changed;

    /**
     * The parameter order is (f$0, f$1, f$2, changed mask, case number). For case 1, f$1 must hold
     * a Function0 and f$2 a PageGrab, which the dedicated constructor below arranges.
     */
    public PacketComposableDispatcher(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.$$changed = i;
    }

    public PacketComposableDispatcher(RedPacketNtyBinding redPacketNtyBinding, PageGrabState.PageGrab pageGrab, Function0 function0, int i) {
        this.$r8$classId = 1;
        this.f$0 = redPacketNtyBinding;
        this.f$2 = pageGrab;
        this.f$1 = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // Here f$1 is the Function0 and f$2 the Function1, matching the parameter order of
                // CustomizationItem.
                EntrySlipCustomizationKt.CustomizationItem((EntrySlipInfoBinding) this.f$0, (Function0) this.f$1, (Function1) this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                // The Integer argument is only null-checked or unboxed and its value is never
                // used.
                num.getClass();
                RedPacketGrabScreen.noBlessingWordPacket((RedPacketNtyBinding) this.f$0, (PageGrabState.PageGrab) this.f$2, (Function0) this.f$1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                // ChatContent receives the Modifier first, then the ChatViewModel from f$1 and the
                // Function1 from f$2.
                ChatContentKt.ChatContent((Modifier) this.f$0, (ChatViewModel) this.f$1, (Function1) this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                FreeGiftChatItem.FreeGiftItem((ChatViewModel) this.f$0, (ChatMessageInfo) this.f$1, (ChatUserInfo) this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Any case number other than 0 to 3 ends here, treating f$1 as the photo list and f$2
            // as the PagerState.
            default:
                num.intValue();
                PhotoPagerWidget.PhotoPager((Modifier) this.f$0, (List) this.f$1, (PagerState) this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
