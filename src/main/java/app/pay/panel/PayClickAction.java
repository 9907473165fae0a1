/*
 * Runs the steps of tapping a pay option. It first reports the goods and channel through
 * onPurchase, then asks PayPanelHelper whether the current user may buy the goods, and launches
 * payment only if the answer is yes. Last, it reports the goods to analytics whatever the check
 * returned. The PayOptionBean, Activity, PayLoad and success callback are fixed at construction.
 */
package app.pay.panel;

import android.app.Activity;

import com.obronix.grpc.model.user.UserInfoBinding;
import com.synomex.base.db.mkv.AccountManager;
import com.synomex.common.stat.mtd.StatMtdVideoUtils;
import com.synomex.feature.wallet.paypanel.PayPanelHelper;
import com.synomex.feature.wallet.paypanel.bean.PayLoad;
import com.synomex.feature.wallet.paypanel.module.PaymentModule;

import app.pay.PayOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import libx.android.billing.base.model.api.Goods;
import libx.android.billing.base.model.api.PChannel;

public final class PayClickAction implements Function0 {
    public final PayOptionBean state;
    public final Activity activity;
    public final PayLoad payLoad;
    public final Function2 onPurchase;
    public final Function2 onSuccess;

    public PayClickAction(Function2 onPurchase, PayOptionBean state, Activity activity, PayLoad payLoad, Function2 onSuccess) {
        this.onPurchase = onPurchase;
        this.state = state;
        this.activity = activity;
        this.payLoad = payLoad;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        Goods g = state.goods;
        PChannel chan = state.channel;
        onPurchase.invoke(g, chan);

        PaymentModule paymentModule = PayPanelHelper.paymentModule;
        // User info is read from the account store at click time, so the check sees the user who
        // is current when the tap happens.
        UserInfoBinding userInfo = AccountManager.getUserInfoMkv().getUserInfo();
        boolean buyAllowed = PayPanelHelper.checkBuyAllowed(state.goods, userInfo);

        // The analytics call below runs whether or not buying was allowed, and it reads getVid and
        // getCid from this payLoad.
        PayLoad currentPayLoad = this.payLoad;
        if (buyAllowed) {
            // onSuccess is forwarded to launchPay, followed by null and 32. A refused check
            // neither launches payment nor passes onSuccess on.
            PayPanelHelper.launchPay(activity, state.goods, currentPayLoad, state.channel, onSuccess, null, 32);
        }

        //analytics
        StatMtdVideoUtils.reportPaymentGoods(3, String.valueOf(currentPayLoad.getVid()), currentPayLoad.getCid());
        return Unit.a;
    }
}
