/*
 * Repeats one of four composable calls with the Composer passed in, chosen by caseIndex: 0 a
 * packet list, 1 the leading score cap of a score bar, 2 a free gift item, and any other value the
 * content of a VideoRetireDialog. The untyped slots content and extra carry the two arguments and
 * are cast per branch. Their types must therefore match the index given at construction, or invoke
 * throws ClassCastException.
 */
package com.obronix.av.room.presentation.screen.packet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import com.obronix.av.room.presentation.screen.widget.pk.PrileTecScoreBarKt;
import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.synomex.feature.user.new_user.NewUserGiftsKt;
import com.synomex.feature.video.ui.dialog.VideoRetireDialog;
import com.synomex.feature.video.ui.dialog.VideoRetireViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PacketSectionLambda implements Function2
{
    public final int caseIndex;
    public final Object content;
    public final int changedFlags;
    public final Object extra;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final Object extra = this.extra;
        final Object content = this.content;
        final int changedFlags = this.changedFlags;
        final Composer composer = (Composer)o;
        final Integer n = (Integer)o2;
        switch (caseIndex) {
            case 0: {
                n.getClass();
                // Every branch sets bit 0 of the stored flags before updateChangedFlags, so 8
                // becomes 9.
                PacketListKt.PacketList((List<PacketStage>)content, (Function0<Unit>)extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                n.getClass();
                final int a = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // For index 1, content is a Modifier rather than data, and extra is the Brush
                // handed to LeadingScoreCap.
                PrileTecScoreBarKt.LeadingScoreCap((Modifier)content, (Brush)extra, composer, a);
                return Unit.INSTANCE;
            }
            case 2: {
                n.intValue();
                NewUserGiftsKt.FreeGiftItem((GiftInfoBinding)content, (Function0<Unit>)extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                n.getClass();
                // In the default branch, content is the dialog itself. Its renderContent member is
                // called with the view model held in extra.
                final boolean showing = VideoRetireDialog.isShowing;
                ((VideoRetireDialog)content).renderContent((VideoRetireViewModel)extra, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * The parameter order is content, flags, index, extra. The two ints sit side by side, so
     * swapping flags and index still compiles but selects a different branch.
     */
    public PacketSectionLambda(final Object content, final int changedFlags, final int caseIndex, final Object extra) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }
}
