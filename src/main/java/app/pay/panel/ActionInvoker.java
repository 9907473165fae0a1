/*
 * Packs one of three click actions into a Function0, chosen by kind, and casts target and argument
 * to the types that kind needs. Kind 0 forwards a PayOptionBean's goods and channel to a
 * Function2. Kind 1 handles a tap in GoldSubscriptionDialog. Any other kind sends a verification
 * code through UserBindAccountsViewModel. Every branch returns Unit.a.
 */
package app.pay.panel;

import com.obronix.grpc.model.sysnotify.PopUpItemBinding;
import com.obronix.stat.mtd.DeeplinkSource;
import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;
import com.synomex.feature.main.ui.me.dialog.GoldSubscriptionDialog;
import com.synomex.feature.user.UserBindAccountsViewModel;
import com.synomex.protobuf.PbUserSvr$VerifyCodeType;

import app.deeplink.DeeplinkRouter;
import app.pay.PayOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import libx.android.billing.base.model.api.Goods;
import libx.android.billing.base.model.api.PChannel;

public final class ActionInvoker implements Function0 {

    /**
     * Selects the branch. Target and argument must have the types that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public ActionInvoker(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // In this branch target is a Function2 that receives the goods first and then the
                // channel.
                PayOptionBean state = (PayOptionBean) argument;
                final Goods goods = state.goods;
                final PChannel chan = state.channel;
                ((Function2) target).invoke(goods, chan);
                return Unit.a;
            }
            case 1: {
                GoldSubscriptionDialog dialog = (GoldSubscriptionDialog) target;
                dialog.clicked = true; // 标记已点击
                final String actionUrl = ((PopUpItemBinding) argument).getActionUrl();
                // The popup's action URL is dispatched with a source that names
                // GoldSubscriptionDialog. Then the click is reported and the dialog is dismissed,
                // in that order.
                DeeplinkRouter.dispatch(actionUrl, new DeeplinkSource.Other(DeeplinkSource.OtherExtraMsg.GoldSubscriptionDialog.INSTANCE));
                // 上报弹窗点击
                StatMtdClickUtils.reportClick(StatMtdEvents.GoldDialog.CLICK, 0, null, null, null, 28);
                dialog.dismiss();
                return Unit.a;
            }

            default: {
                UserBindAccountsViewModel viewModel = (UserBindAccountsViewModel) target;
                // Argument is the account string. The code is requested with 2 and
                // VERIFYCODE_VERIFYACCOUNT, then the bind-account source is reported and the
                // dialog is hidden with enableDialogShow(false).
                viewModel.reqSendVerifyCode(2, (String) argument, PbUserSvr$VerifyCodeType.VERIFYCODE_VERIFYACCOUNT);
                StatMtdClickUtils.reportSource(new StatMtdClickUtils.ClickSource.BindAccount());
                viewModel.enableDialogShow(false);
                return Unit.a;
            }
        }
    }
}
