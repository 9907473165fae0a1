/*
 * Replays one of two composable calls on a stored item. Kind 0 draws coinPanel for a CoinPayType,
 * and any other kind draws RoomCover for a RoomItemUiModel. The changed value is computed once,
 * before the switch, from changedFlags with bit 0 set.
 */
package app.pay.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.room.convert.RoomItemUiModel;

import com.synomex.feature.main.ui.social.SocialListScreenKt;
import com.synomex.feature.wallet.paypanel.PayPanelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final int kind;
    public final Object item;
    public final int changedFlags;

    /**
     * The parameters come in the order changedFlags, kind, item, which differs from the field
     * order.
     */
    public ListLambda(int changedFlags, int kind, Object item) {
        this.kind = kind;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int changed;
        Composer composer;
        composer = (Composer) p1;
        ((Integer) p2).intValue();
        // p2 must be a non-null Integer; intValue unboxes it and the result is discarded. A
        // changedFlags of 2 becomes 3 here.
        final int changedValue = RecomposeScopeImplKt.a(this.changedFlags | 1);
        switch (kind) {
            case 0: {
                PayPanelKt.coinPanel((PayPanelViewModel.PayType.CoinPayType) item, composer, changedValue);
                return Unit.a;
            }

            default: {
                changed = changedValue;
                SocialListScreenKt.RoomCover((RoomItemUiModel) item, composer, changed);
                return Unit.a;
            }

        }
    }
}
