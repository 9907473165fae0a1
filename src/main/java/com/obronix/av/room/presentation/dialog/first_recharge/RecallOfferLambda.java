/*
 * Replays one of four composables on a single stored content object, chosen by kind. Three
 * branches call a top-level composable with the content and the derived mask; the default branch
 * calls Content on the RecallOfferDialog itself. The invoke arguments follow the Compose content
 * lambda shape: a Composer, then an Integer whose value is not used.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.liveMultiMic.ApplyUserListPanel;
import com.obronix.av.room.presentation.screen.widget.msg.ScoreResultMsgItemKt;
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel;
import com.synomex.feature.wallet.recalloffer.RecallOfferDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind fixes content's type. 0 expects CylaRaViewModels, 1 a LiveMultiMicViewModel, and 2 a
 * List. Anything else expects a RecallOfferDialog whose own Content is called. A mismatch throws
 * ClassCastException.
 */
public final class RecallOfferLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final int changed;

    /**
     * Note the argument order: the mask comes first, then kind, then content.
     */
    public RecallOfferLambda(int changed, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Content and mask are read once into locals before the switch, so every branch uses the
        // same values.
        Object content = this.content;
        int changedTwo = this.changed;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before updateChangedFlags; for example, 16 becomes 17.
                int k = RecomposeScopeImplKt.updateChangedFlags(changedTwo | 1);
                FirstRechargeDialogs.FirstRechargeDialog((CylaRaViewModels) content, composer, k);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int k2 = RecomposeScopeImplKt.updateChangedFlags(changedTwo | 1);
                ApplyUserListPanel.ApplyUserListDialog((LiveMultiMicViewModel) content, composer2, k2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int k3 = RecomposeScopeImplKt.updateChangedFlags(changedTwo | 1);
                // The list goes to ScoreResultMsgItem as a raw List, and its element type is not
                // checked here.
                List scoreList = (List) content;
                ScoreResultMsgItemKt.ScoreResultMsgItem(scoreList, composer3, k3);
                return Unit.INSTANCE;
            // The default branch covers kind 3 and any other value outside 0 to 2, including
            // negatives.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecallOfferDialog.stability;
                int k4 = RecomposeScopeImplKt.updateChangedFlags(changedTwo | 1);
                ((RecallOfferDialog) content).Content(composer4, k4);
                return Unit.INSTANCE;
        }
    }
}
