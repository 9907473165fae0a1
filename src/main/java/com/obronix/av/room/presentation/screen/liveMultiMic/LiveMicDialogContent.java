/*
 * Replays one of six calls chosen by kind: the multi-mic panel, host info for the recommended-live
 * dialog, an avatar button, a module-show report on a SquareViewModel, a label row and a room live
 * tag. The two Object slots, $onDismiss and $content, carry each call's arguments under different
 * types, so kind and slot contents must match the casts in invoke. Kinds other than 3 take a
 * Composer first and apply bit 0 and updateChangedFlags to $changed.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel;
import com.synomex.feature.main.ui.reclive.RecLiveDialogs;
import com.synomex.feature.main.ui.social.SocialSquareScreenKt;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.main.ui.square.widget.viewholder.StaggeredGridStyleViewHolderKt;
import com.synomex.feature.profile.widget.ProfileWidgetsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveMicDialogContent implements Function2 {
    public final int kind;

    public final int $changed;

    public final Object $content;

    public final Object $onDismiss;

    /**
     * Fixes kind 2, the avatar-button branch, which reads back the String and then the Function0.
     */
    public LiveMicDialogContent(int changed, String content, Function0 onDismiss) {
        this.kind = 2;

        this.$content = content;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
    }

    /**
     * Fixes kind 3. Here $changed is not a Compose flag set but the first value handed to
     * reportModuleShow$default, and the SquareViewModel sits in the $onDismiss slot.
     */
    public LiveMicDialogContent(SquareViewModel squareViewModel, int changed, Integer content) {
        this.kind = 3;

        this.$onDismiss = squareViewModel;
        this.$changed = changed;
        this.$content = content;
    }

    /**
     * General form for kinds 0, 1, 4 and 5, where $onDismiss must hold a Function0 or a Modifier
     * as the branch expects.
     */
    public LiveMicDialogContent(Object onDismiss, int changed, int kind, Object content) {
        this.kind = kind;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int panelChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Kind 0 reads both slots as callbacks and passes $onDismiss first.
                LiveMultiMicPanel.PanelContent((Function0) this.$onDismiss, (Function0) this.$content, composer, panelChanged);
                return Unit.INSTANCE;
            case 1:
                Composer hostComposer = (Composer) first;
                ((Integer) second).intValue();
                int hostChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                RecLiveDialogs.renderHostInfo((Modifier) this.$onDismiss, (MainRecLiveDialogViewModel) this.$content, hostComposer, hostChanged);
                return Unit.INSTANCE;
            case 2:
                Composer avatarComposer = (Composer) first;
                ((Integer) second).intValue();
                int avatarChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SocialSquareScreenKt.AvatarButton((String) this.$content, (Function0) this.$onDismiss, avatarComposer, avatarChanged);
                return Unit.INSTANCE;
            case 3:
                // Both arguments are ints here, not a composer; 118 is the default-argument mask.
                ((Integer) first).intValue();
                ((Integer) second).intValue();
                // $changed is passed here as a plain int argument, without bit 0 or
                // updateChangedFlags.
                SquareViewModel.reportModuleShow$default((SquareViewModel) this.$onDismiss, this.$changed, null, null, (Integer) this.$content, null, null, null, 118);
                return Unit.INSTANCE;
            case 4:
                Composer labelComposer = (Composer) first;
                ((Integer) second).intValue();
                int labelChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                StaggeredGridStyleViewHolderKt.LabelRow((Modifier) this.$onDismiss, (List) this.$content, labelComposer, labelChanged);
                return Unit.INSTANCE;
            // Kind 5 and any unmatched value, negative ones included, end here and cast the slots
            // to Modifier and RoomProfileBinding.
            default:
                Composer tagComposer = (Composer) first;
                ((Integer) second).intValue();
                int tagChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ProfileWidgetsKt.RoomLiveTag((Modifier) this.$onDismiss, (RoomProfileBinding) this.$content, tagComposer, tagChanged);
                return Unit.INSTANCE;
        }
    }
}
