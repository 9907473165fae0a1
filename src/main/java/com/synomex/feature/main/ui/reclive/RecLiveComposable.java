/*
 * One restart body serves five composables, chosen by kind: 0 renders the rec-live dialog content,
 * 1 the share icon button, 2 the room entry chip, 3 a choose-item row, and any other value the
 * retire dialog content. Each branch casts target to the type its composable takes, sets bit 0 of
 * the stored changedFlags, runs the result through updateChangedFlags, calls the composable with
 * the given Composer and returns Unit. The Integer argument of invoke is only unboxed or
 * null-checked, and its value is never used.
 */
package com.synomex.feature.main.ui.reclive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.social.SocialSquareScreenKt;
import com.synomex.feature.main.ui.social.room.ChatRoomSquareScreenKt;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.video.data.MainChooseItem;
import com.synomex.feature.video.ui.dialog.RetireDialogContentKt;
import com.synomex.feature.video.ui.dialog.VideoDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecLiveComposable implements Function2 {
    /**
     * These change bits are captured when the restart body is made, and every branch forwards them
     * instead of the Integer passed to invoke.
     */
    public final int changedFlags;
    /**
     * Selects the branch in invoke, and values outside 0 to 3 fall through to the default branch.
     */
    public final int kind;
    /**
     * The runtime type must match kind, or the cast in invoke throws ClassCastException, for
     * example kind 1 holding a Modifier.
     */
    public final Object target;

    public RecLiveComposable(int changedFlags, int kind, Object obj) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Object a11;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                MainRecLiveDialogViewModel mainRecLiveDialogViewModel = (MainRecLiveDialogViewModel) this.target;
                // Bit 0 is forced on before the update, so changedFlags 0b100 becomes 0b101 and
                // 0b101 stays 0b101.
                int a12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecLiveDialogs.renderContent(mainRecLiveDialogViewModel, composer, a12);
                a11 = Unit.INSTANCE;
                return a11;
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                SocialSquareViewModel socialSquareViewModel = (SocialSquareViewModel) this.target;
                int a13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SocialSquareScreenKt.ShareIconButton(socialSquareViewModel, composer2, a13);
                a11 = Unit.INSTANCE;
                return a11;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier = (Modifier) this.target;
                int a14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChatRoomSquareScreenKt.RoomEntryChip(modifier, composer3, a14);
                a11 = Unit.INSTANCE;
                return a11;
            case 3:
                Composer composer4 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                MainChooseItem item = (MainChooseItem) this.target;
                int a15 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VideoDialogs.MainChooseItemRow(item, composer4, a15);
                a11 = Unit.INSTANCE;
                return a11;
            // This branch is reached for kind 4 and for any unlisted value, including negative
            // ones, so target must then be a Function0.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                Function0 function0 = (Function0) this.target;
                int a16 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RetireDialogContentKt.RetireDialogContent(function0, composer5, a16);
                a11 = Unit.INSTANCE;
                return a11;
        }
    }
}
