/*
 * Keeps the arguments of a ProfileMoreDialogKt.ProfileMoreDialog call, namely the modifier,
 * visibility and the block, report, share and cancel callbacks. It replays that call with the
 * given composer when Compose restarts the scope.
 */
package com.synomex.feature.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileMoreComposable implements Function2 {

    /**
     * The callbacks are stored and passed on unchanged; invoke never calls them itself.
     */
    public final Function0 onBlock;
    public final Function0 onReport;
    public final Function0 onShare;
    public final Function0 onCancel;

    public ProfileMoreComposable(Modifier modifier, boolean visible, Function0 onBlock, Function0 onReport, Function0 onShare, Function0 onCancel, int changedFlags) {
        this.modifier = modifier;
        this.visible = visible;
        this.onBlock = onBlock;
        this.onReport = onReport;
        this.onShare = onShare;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    public final Modifier modifier;
    public final boolean visible;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // keyed is the captured changedFlags with bit 1 set, which forces the replay to run. The
        // changedArg passed in is ignored.
        int keyed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        ProfileMoreDialogKt.ProfileMoreDialog(this.modifier, this.visible, this.onBlock, this.onReport, this.onShare, this.onCancel, (Composer) composerArg, keyed);
        return Unit.INSTANCE;
    }

}
