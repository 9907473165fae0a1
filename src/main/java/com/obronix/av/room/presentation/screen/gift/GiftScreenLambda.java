/*
 * Packs three unrelated behaviours behind one two-argument function, selected by kind. Kind 0 and
 * the default branch replay a composable call: they treat the arguments as a Composer and an
 * Integer and pass the stored flags, with bit 0 set, through updateChangedFlags. Kind 1, which
 * only the second constructor sets, treats both arguments as Integers and reports a home banner
 * show event instead. In that branch, flags is not a Compose value but the input to reportTabOf.
 */
package com.obronix.av.room.presentation.screen.gift;

import app.tracking.LiveRoomStats;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.obronix.av.room.presentation.viewmodel.GiftViewModel;
import com.obronix.grpc.model.room.RoomListTagsCfgBinding;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog;
import com.synomex.feature.video.ui.dialog.MorePanelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.codes.ShowEvent;

public final class GiftScreenLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object model;
    public final int flags;

    /**
     * In this general constructor the caller chooses the kind, and the ViewModel is stored in
     * model. Kind 0 casts model to GiftViewModel, and the default branch casts it to
     * MorePanelViewModel.
     */
    public GiftScreenLambda(int flags, int kind, ViewModel viewModel, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.model = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer;
        Modifier modifier;
        int intValue;
        switch (this.kind) {
            case 0:
                composer = (Composer) first;
                ((Integer) second).getClass();
                int effectFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                modifier = (Modifier) this.receiver;
                GiftEffectScreenKt.GiftEffectScreen(modifier, (GiftViewModel) this.model, composer, effectFlags);
                return Unit.INSTANCE;
            case 1:
                // The first Integer is unboxed, so null throws, and the second is turned into its
                // decimal string, so 3 becomes "3".
                intValue = (Integer) first;
                String position = String.valueOf(((Integer) second).intValue());
                SocialSquareViewModel socialSquareViewModel = (SocialSquareViewModel) this.receiver;
                // This only checks the view model for null, because reportTabOf is static and
                // works from the stored flags alone.
                socialSquareViewModel.getClass();
                ShowEvent.Tab tab = SocialSquareViewModel.reportTabOf(this.flags);
                String tagLabel = ((RoomListTagsCfgBinding) this.model).getTagLabel();
                LiveRoomStats.reportButtonL(new ShowEvent.HomeBannerShow(intValue, position, tab, tagLabel));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here. The receiver is the dialog whose
                // panelContent is called with the stored model.
                composer = (Composer) first;
                ((Integer) second).getClass();
                int stable = BottomMorePanelDialog.stable;
                int panelFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((BottomMorePanelDialog) this.receiver).panelContent((MorePanelViewModel) this.model, composer, panelFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor fixes kind at 1, so invoke always takes the banner-reporting branch and
     * model holds the tag config.
     */
    public GiftScreenLambda(SocialSquareViewModel socialSquareViewModel, int flags, RoomListTagsCfgBinding roomListTagsCfgBinding) {
        this.kind = 1;
        this.receiver = socialSquareViewModel;
        this.flags = flags;
        this.model = roomListTagsCfgBinding;
    }
}
