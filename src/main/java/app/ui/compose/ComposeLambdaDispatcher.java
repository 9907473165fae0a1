/*
 * Packs one of nine composable or view-model calls behind a single Function2, chosen by caseIndex
 * and fed the captured target, argument and changedFlags. Compose hands the Composer in as the
 * first invoke argument; the second is never read. Cases 0 to 5, case 7 and the default render a
 * composable. Case 6 calls reportModuleShow on a SquareViewModel without touching the Composer.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.PkState;
import com.obronix.av.room.presentation.dialog.minicard.GiftWallMiniCardKt;
import com.obronix.av.room.presentation.screen.liveGaldeTo.PrileTecPanel;
import com.obronix.av.room.presentation.screen.widget.RoomMessageListKt;
import com.obronix.av.room.presentation.screen.widget.msg.GameRecommendKt;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.broadcast.GameRecommendNotifyBinding;
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding;
import com.obronix.grpc.model.video.CornerTypeBinding;
import com.obronix.im.im.model.CommonPushNotifyBinding;
import com.obronix.im.information.InformationComposables;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.main.ui.square.widget.viewholder.SquareCornerBadges;
import com.synomex.feature.video.ui.dialog.CommendRetireVideoScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda shared by several call sites. The case index selects which composable
 * (or view model call) runs with the captured target and argument.
 */
public final class ComposeLambdaDispatcher implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 7 map to their own cases, and every other value
     * falls through to the corner badge in the default branch.
     */
    public final int caseIndex;
    public final Object target;
    /**
     * Changed-bit mask from the call site. Composable branches OR in bit 0 and pass it through
     * updateChangedFlags, while case 6 passes it unchanged as the view model's second argument.
     */
    public final int changedFlags;
    public final Object argument;

    /**
     * Shortcut for the module-report case: it fixes caseIndex to 6, so target must be the view
     * model and argument the boxed Integer handed to reportModuleShow.
     */
    public ComposeLambdaDispatcher(SquareViewModel target, int changedFlags, Integer argument) {
        this.caseIndex = 6;
        this.target = target;
        this.changedFlags = changedFlags;
        this.argument = argument;
    }

    /**
     * General form. target and argument must match the types the chosen case casts them to, or
     * invoke throws ClassCastException when Compose calls it.
     */
    public ComposeLambdaDispatcher(Object target, int changedFlags, int caseIndex, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (caseIndex) {
            // Here target renders itself as FlowRowContent inside the captured FlowRowScope.
            case 0:
                Composer composer = (Composer) first;
                ((FlowRowContent) target).Content(
                        (FlowRowScope) argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

                return Unit.INSTANCE;

            case 1:
                composer = (Composer) first;
                GiftWallMiniCardKt.GiftWallPanel(
                        (Modifier) this.target,
                        (GetGiftWallRspBinding) this.argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;

            case 2:
                composer = (Composer) first;
                PrileTecPanel.PkPanelContent(
                        (PkState.PkingState) target,
                        (Function0<Unit>) this.argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );

                return Unit.INSTANCE;

            case 3:
                composer = (Composer) first;
                RoomMessageListKt.MessageTipChip(
                        (String) target,
                        (Function0<Unit>) this.argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );

                return Unit.INSTANCE;

            case 4:
                composer = (Composer) first;
                GameRecommendKt.GameRecommendCard(
                        (GameRecommendNotifyBinding) this.target,
                        (RoomProfileBinding) this.argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;

            case 5:
                composer = (Composer) first;
                InformationComposables.PushNotifyCard(
                        (String) this.target,
                        (CommonPushNotifyBinding) this.argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;

            // The only branch that ignores the Composer. It forwards changedFlags, the Integer
            // argument and the constant 118 to reportModuleShow, leaving the remaining slots null.
            case 6:
                SquareViewModel.reportModuleShow(
                        (SquareViewModel) this.target,
                        changedFlags,
                        null,
                        null,
                        (Integer) this.argument,
                        null,
                        null,
                        null,
                        118
                );
                return Unit.INSTANCE;

            case 7:
                composer = (Composer) first;
                SquareCornerBadges.showLabelChipBox(
                        (Modifier) this.target,
                        (List) this.argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;

            // Reached for caseIndex 8 or any value not listed above, including negatives.
            default:
                composer = (Composer) first;
                CommendRetireVideoScreenKt.CornerTypeBadge(
                        (CornerTypeBinding) this.target,
                        (Modifier) this.argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );

                return Unit.INSTANCE;
        }
    }
}
