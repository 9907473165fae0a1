/*
 * Restart callback that holds up to three objects and redraws one of five composables chosen by
 * branch: the room screen, a result panel, a renew subscription dialog, the video last content or
 * a count down text. Each branch casts target, secondary and tertiary to its own types, so all
 * three must be paired with the branch at construction. The two constructors map their second and
 * third arguments to different fields. Every path forwards the Composer and the stored flags with
 * bit 0 set.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.PkState;
import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.liveGaldeTo.PrileTecResultPanelKt;
import com.obronix.grpc.model.sysnotify.PopUpItemBinding;
import com.synomex.feature.main.ui.RenewSubscriptionDialogScreenKt;
import com.synomex.feature.video.ui.main.VideoLastFragment;
import com.synomex.feature.video.ui.main.VideoMainViewModel;
import com.synomex.feature.wallet.limitTime.LimitDiscountDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposeLambda implements Function2 {
    public final int branch;
    public final Object target;
    /**
     * Depending on branch, holds a room holder, a second action, a video view model or a Modifier.
     */
    public final Object secondary;
    /**
     * Depending on branch, holds a room action, a first action or a String.
     */
    public final Object tertiary;
    public final int changedFlags;

    /**
     * Stores its arguments in order: the second goes to secondary and the third to tertiary.
     */
    public ScreenComposeLambda(Object target, Object secondary, Object tertiary, int changedFlags, int branch) {
        this.branch = branch;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores its second argument in tertiary and its third in secondary, the reverse of the other
     * constructor. Branches 1 and 2 read tertiary as the first action, so new
     * ScreenComposeLambda(state, a, b, f, 1) calls ResultPanel(state, a, b, ...).
     */
    public ScreenComposeLambda(Object target, Function0 tertiary, Function0 secondary, int changedFlags, int branch) {
        this.branch = branch;
        this.target = target;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument must be a non-null Integer. The stored flags are used in its place.
     */
    public final Object invoke(Object composer, Object changed) {
        final Object target = this.target;
        final Object tertiary = this.tertiary;
        final Object secondary = this.secondary;
        final int changedFlags = this.changedFlags;
        switch (this.branch) {
            case 0:
                ((Integer) changed).getClass();
                // Branch 0 needs a CylaRaActivity target, a CylaRaViewModels secondary and a
                // Function0 tertiary.
                CylaRaActivity cylaRaActivity = (CylaRaActivity) target;
                final CylaRaViewModels cylaRaViewModels = (CylaRaViewModels) secondary;
                Function0 roomAction = (Function0) tertiary;
                // Stored flags 8 become 9 once bit 0 is set.
                int roomFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer1 = (Composer) composer;

                final CylaRaActivity cylaRaActivity2 = cylaRaActivity;

                final Function0 roomAction2 = roomAction;
                CylaRaScreenKt.CylaRaScreen(cylaRaActivity2, cylaRaViewModels, roomAction2, composer1, roomFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                PkState.RandomPkConnectingState randomPkConnectingState = (PkState.RandomPkConnectingState) target;
                Function0 pkFirstAction = (Function0) tertiary;
                Function0 pkSecondAction = (Function0) secondary;
                int pkFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer2 = (Composer) composer;

                final PkState.RandomPkConnectingState randomPkConnectingState2 = randomPkConnectingState;
                final Function0 pkFirstAction2 = pkFirstAction;
                final Function0 pkSecondAction2 = pkSecondAction;
                PrileTecResultPanelKt.ResultPanel(randomPkConnectingState2, pkFirstAction2, pkSecondAction2, composer2, pkFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                PopUpItemBinding popUpItemBinding = (PopUpItemBinding) target;
                Function0 renewFirstAction = (Function0) tertiary;
                Function0 renewSecondAction = (Function0) secondary;
                int renewFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer3 = (Composer) composer;
                final PopUpItemBinding popUpItemBinding2 = popUpItemBinding;

                final Function0 renewFirstAction2 = renewFirstAction;
                final Function0 renewSecondAction2 = renewSecondAction;
                RenewSubscriptionDialogScreenKt.RenewSubscriptionDialogScreen(popUpItemBinding2, renewFirstAction2, renewSecondAction2, composer3, renewFlags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                // The target hosts the composable itself, so only secondary and tertiary are
                // passed as arguments.
                VideoLastFragment videoLastFragment = (VideoLastFragment) target;
                VideoMainViewModel videoMainViewModel = (VideoMainViewModel) secondary;
                Function0 videoAction = (Function0) tertiary;
                int videoFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer4 = (Composer) composer;
                final VideoMainViewModel videoMainViewModel2 = videoMainViewModel;

                final Function0 videoAction2 = videoAction;
                videoLastFragment.VideoLastContent(videoMainViewModel2, videoAction2, composer4, videoFlags);
                return Unit.INSTANCE;
            // Any branch above 3, and any negative branch, lands here. It needs a
            // LimitDiscountDialog target, a Modifier secondary and a String tertiary.
            default:
                ((Integer) changed).getClass();
                LimitDiscountDialog limitDiscountDialog = (LimitDiscountDialog) target;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) secondary;
                String str = (String) tertiary;
                LimitDiscountDialog.Companion companion = LimitDiscountDialog.Companion;
                int countDownFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer5 = (Composer) composer;

                final androidx.compose.ui.Modifier modifier2 = modifier;
                final String str2 = str;
                // CountDownText takes the flags first, then the Composer, Modifier and String,
                // unlike the other branches here.
                limitDiscountDialog.CountDownText(countDownFlags, composer5, modifier2, str2);
                return Unit.INSTANCE;
        }
    }
}
