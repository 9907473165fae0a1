/*
 * Holds the arguments of PayPanelKt.payList and repeats that call when invoked with a Composer.
 * These are a modifier, the goods list, one Goods, the PayLoad and two callbacks. The second
 * invoke argument must be a non-null Integer. Only changedFlags is altered: bit 0 is set and the
 * result goes through RecomposeScopeImplKt.a.
 */
package app.pay.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.wallet.paypanel.bean.PayLoad;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import libx.android.billing.base.model.api.Goods;

public final class PayOptionsContent implements Function2 {
    public final Modifier modifier;
    public final List goodsList;
    public final Goods goods;
    public final PayLoad payLoad;
    public final Function2 onSelect;
    public final Function2 onPay;
    public final int changedFlags;

    public PayOptionsContent(Modifier modifier, List goodsList, Goods goods, PayLoad payLoad, Function2 onSelect, Function2 onPay, int changedFlags) {
        this.modifier = modifier;
        this.goodsList = goodsList;
        this.goods = goods;
        this.payLoad = payLoad;
        this.onSelect = onSelect;
        this.onPay = onPay;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        final int changedValue = RecomposeScopeImplKt.a(changedFlags | 1);
        Function2 onSelect = this.onSelect;
        Function2 onPay = this.onPay;
        // onSelect goes before onPay, as in the constructor. Swapping them would swap the
        // callbacks payList receives.
        PayPanelKt.payList(modifier, goodsList, goods, payLoad, onSelect, onPay, composer, changedValue);
        return Unit.a;
    }
}
