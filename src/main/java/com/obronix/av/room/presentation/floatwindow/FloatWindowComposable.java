/*
 * Replays one of five composables, chosen by kind, from two object arguments and a changed mask.
 * Kind 0 draws the float window cover from a room profile, 1 shows the PK accept-state content, 2
 * shows a sticker list, 3 shows a PK settle message, and any other kind shows recommend-episode
 * content on a dialog instance. Each branch casts first and second to the types that branch's call
 * needs, so a mismatched pair fails only when Compose invokes it.
 */
package com.obronix.av.room.presentation.floatwindow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.PkState;
import com.obronix.av.room.presentation.screen.liveGaldeTo.PrileTecStateScreen;
import com.obronix.av.room.presentation.screen.micsticker.MicStickerKt;
import com.obronix.av.room.presentation.screen.widget.msg.PKMessageView;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.broadcast.PKSettleNtyBinding;
import com.obronix.grpc.model.sysnotify.PopUpItemBinding;
import com.synomex.feature.main.ui.me.dialog.RecommendEpisodeDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatWindowComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Argument order is first, changed, kind, second, which differs from the field order.
     */
    public FloatWindowComposable(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i5 = this.kind;
        Composer composer = (Composer) obj;
        switch (i5) {
            case 0:
                CylaRaFloatViewHelper cylaRaFloatViewHelper = (CylaRaFloatViewHelper) this.first;
                RoomProfileBinding roomProfileBinding = (RoomProfileBinding) this.second;
                // The saved mask gets its low bit ORed in and passes through updateChangedFlags
                // before each replay below, the form Compose expects for a restart.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                cylaRaFloatViewHelper.drawFloatCover(roomProfileBinding, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                // first must be a PkAcceptState and second a Function1 callback.
                PrileTecStateScreen.PrileTecStateContent((PkState.PkAcceptState) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                // first is the sticker List and second the Function1 passed to StickerList.
                MicStickerKt.StickerList((List) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                // first is the Modifier and second the PK settle notice binding.
                PKMessageView.PKSettleMessage((Modifier) this.first, (PKSettleNtyBinding) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Every kind from 4 upward lands here. RecommendContent is an instance method, so
                // first is the dialog itself and second its pop-up item.
                int stableFlags = RecommendEpisodeDialog.stableFlags;
                ((RecommendEpisodeDialog) this.first).RecommendContent((PopUpItemBinding) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
