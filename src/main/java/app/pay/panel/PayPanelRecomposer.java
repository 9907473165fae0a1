/*
 * Captures the arguments of PayPanelKt.payOption and replays the call with the Composer passed to
 * invoke. These are the PayOptionBean, the PayLoad, a dismiss callback and two Function2 slots.
 * The second invoke argument must be a non-null Integer and is otherwise ignored.
 */
package app.pay.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.pay.PayOptionBean;

import com.synomex.feature.wallet.paypanel.bean.PayLoad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayPanelRecomposer implements Function2 {
    public final PayOptionBean state;
    public final PayLoad payLoad;
    public final Function0 onDismiss;
    public final Function2 header;
    public final Function2 footer;
    public final int changedFlags;

    public PayPanelRecomposer(PayOptionBean state, PayLoad payLoad, Function0 onDismiss, Function2 header, Function2 footer, int changedFlags) {
        this.state = state;
        this.payLoad = payLoad;
        this.onDismiss = onDismiss;
        this.header = header;
        this.footer = footer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, a changedFlags of 8 becomes 9 after the OR. That value, passed through
        // RecomposeScopeImplKt.a, goes last in the payOption call.
        final int changedValue = RecomposeScopeImplKt.a(this.changedFlags | 1);
        Function2 header = this.header;
        Function2 footer = this.footer;
        PayPanelKt.payOption(state, payLoad, onDismiss, header, footer, composer, changedValue);
        return Unit.a;
    }
}
