/*
 * Restart callback that redraws one of four composables picked by branch: the packet dialogs, the
 * packet section, a chat message item or the recommended live video player. The stored target is
 * cast to the type its branch needs, and the Composer passed in is forwarded along with the stored
 * flags with bit 0 set. A target that does not match its branch throws ClassCastException on
 * invoke.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.packet.PacketSectionKt;
import com.obronix.grpc.model.screenmanager.MsgBinding;
import com.synomex.feature.main.ui.foryou.widget.ForYouLiveWidget;
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel;
import com.synomex.feature.main.ui.reclive.RecLiveDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomComposeSection implements Function2 {
    public final int branch;
    public final Object target;
    public final int changedFlags;

    /**
     * Takes flags, then branch, then target.
     */
    public RoomComposeSection(int changedFlags, int branch, Object obj) {
        this.branch = branch;
        this.target = obj;
        this.changedFlags = changedFlags;
    }

    /**
     * Each branch reads the target and changedFlags fields directly. The local i is shared by
     * branch 0 and the default path, and each assigns it before use.
     */
    public final Object invoke(Object composer, Object changed) {
        final int i;
        switch (this.branch) {
            case 0:
                ((Integer) changed).getClass();
                CylaRaViewModels cylaRaViewModels2 = (CylaRaViewModels) target;
                // Stored flags 0 become 1 after bit 0 is set, before updateChangedFlags runs.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer1 = (Composer) composer;

                final CylaRaViewModels cylaRaViewModels3 = cylaRaViewModels2;
                i = updatedFlags;
                CylaRaDialogsKt.PacketDialogs(cylaRaViewModels3, composer1, i);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                // In branch 1 the target is itself a click action, which is handed to
                // PacketSection as its parameter.
                Function0 function0 = (Function0) target;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer2 = (Composer) composer;

                final Function0 packetAction = function0;
                final int i2 = updatedFlags2;
                PacketSectionKt.PacketSection(packetAction, composer2, i2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                // Branch 2 takes a single message binding, so one instance redraws one chat item.
                MsgBinding msgBinding = (MsgBinding) target;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer3 = (Composer) composer;

                final MsgBinding msgBinding2 = msgBinding;
                final int i3 = updatedFlags3;
                ForYouLiveWidget.ChatMessageItem(msgBinding2, composer3, i3);
                return Unit.INSTANCE;
            // Any branch other than 0, 1 or 2 lands here and needs a MainRecLiveDialogViewModel
            // target.
            default:
                ((Integer) changed).intValue();
                MainRecLiveDialogViewModel mainRecLiveDialogViewModel = (MainRecLiveDialogViewModel) target;
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer4 = (Composer) composer;

                final MainRecLiveDialogViewModel mainRecLiveDialogViewModel2 = mainRecLiveDialogViewModel;
                i = updatedFlags4;
                RecLiveDialogs.renderVideoPlayer(mainRecLiveDialogViewModel2, composer4, i);
                return Unit.INSTANCE;
        }
    }
}
