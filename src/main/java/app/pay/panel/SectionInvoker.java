/*
 * Replays one of seven composable calls, chosen by kind, from a stored receiver and param. Kinds 0
 * to 5 call payOptionTitle, MicSticker, PKStatusLabel, GoldSubscriptionDialog.renderContent,
 * HistoryItem and UserBindAccountsScreen. Any other kind calls PayRetireDialog.renderContent.
 * Every branch requires a non-null Integer second argument and passes changedFlags, with bit 0
 * set, through RecomposeScopeImplKt.a.
 */
package app.pay.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.pay.PayOptionBean;

import com.obronix.av.room.presentation.screen.micsticker.MicStickerScreenKt;
import com.obronix.av.room.presentation.screen.widget.seats.PrileTecSeatLayoutKt;
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel;
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding;
import com.obronix.grpc.model.sysnotify.PopUpItemBinding;
import com.synomex.feature.main.ui.me.dialog.GoldSubscriptionDialog;
import com.synomex.feature.search.user.SearchScreenKt;
import com.synomex.feature.user.UserBindAccountsScreenKt;
import com.synomex.feature.user.UserBindAccountsViewModel;
import com.synomex.feature.wallet.retire.PayRetireDialog;
import com.synomex.feature.wallet.retire.RetireViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionInvoker implements Function2 {
    public final int kind;
    /**
     * Its type depends on kind: a Modifier, an AudioSeatInfoBinding, a dialog, a String or a view
     * model. A mismatch throws ClassCastException in invoke.
     */
    public final Object receiver;
    public final Object param;
    public final int changedFlags;

    /**
     * The parameters come in the order receiver, changedFlags, kind, param.
     */
    public SectionInvoker(Object receiver, int changedFlags, int kind, Object param) {
        this.kind = kind;
        this.receiver = receiver;
        this.param = param;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object param = this.param;
        Object receiver = this.receiver;
        // Holds the raw flags. Each branch derives its own changedValue2 from this value, so a
        // changedFlags of 0 becomes 1 in every case.
        final int changedValue = this.changedFlags;
        int kind = this.kind;
        Composer composer = (Composer) p1;
        Integer it = (Integer) p2;
        switch (kind) {
            case 0: {
                it.getClass();
                final int changedValue2 = RecomposeScopeImplKt.a(changedValue | 1);
                // receiver is the Modifier and param the PayOptionBean.
                PayPanelKt.payOptionTitle((Modifier) receiver, (PayOptionBean) param, composer, changedValue2);
                return Unit.a;
            }
            case 1: {
                it.getClass();
                final int changedValue2 = RecomposeScopeImplKt.a(changedValue | 1);
                // receiver is the seat binding and param the sticker view model.
                MicStickerScreenKt.MicSticker((AudioSeatInfoBinding) receiver, (MicStickerViewModel) param, composer, changedValue2);
                return Unit.a;
            }
            case 2: {
                it.getClass();
                final int changedValue2 = RecomposeScopeImplKt.a(changedValue | 1);
                String UIStatus = (String) param;
                // PKStatusLabel takes the changed value and the composer first, then the Modifier
                // and the status string, unlike the other calls, which pass them last.
                PrileTecSeatLayoutKt.PKStatusLabel(changedValue2, composer, (Modifier) receiver, UIStatus);
                return Unit.a;
            }
            case 3: {
                it.getClass();
                // reads the dialog's static stability flag; the value is unused
                int RENDER_CONTENT = GoldSubscriptionDialog.STABILITY;
                final int changedValue2 = RecomposeScopeImplKt.a(changedValue | 1);
                GoldSubscriptionDialog dialog = ((GoldSubscriptionDialog) receiver);
                // The call runs on the stored dialog instance, with the popup binding as its
                // param.
                dialog.renderContent((PopUpItemBinding) param, composer, changedValue2);
                return Unit.a;
            }
            case 4: {
                it.getClass();
                final int changedValue2 = RecomposeScopeImplKt.a(changedValue | 1);
                String itemName = (String) receiver;
                Function0 onItemClick = (Function0) param;
                // Here receiver is the history text and param is the click callback.
                SearchScreenKt.HistoryItem(itemName, onItemClick, composer, changedValue2);
                return Unit.a;
            }
            case 5: {
                it.getClass();
                final int changedValue2 = RecomposeScopeImplKt.a(changedValue | 1);
                // receiver is the view model and param a Function0.
                UserBindAccountsScreenKt.UserBindAccountsScreen((UserBindAccountsViewModel) receiver, (Function0) param, composer, changedValue2);
                return Unit.a;
            }

            default: {
                it.getClass();
                // reads the dialog's static stability flag; the value is unused
                int RENDER_CONTENT = PayRetireDialog.STABILITY;
                final int changedValue2 = RecomposeScopeImplKt.a(changedValue | 1);
                PayRetireDialog dialog = ((PayRetireDialog) receiver);
                // Same shape as case 3, with a PayRetireDialog receiver and a RetireViewModel
                // param.
                dialog.renderContent((RetireViewModel) param, composer, changedValue2);
                return Unit.a;
            }
        }
    }
}
