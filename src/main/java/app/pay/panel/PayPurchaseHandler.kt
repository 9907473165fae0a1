/*
 * Reacts to a pay option being chosen. It first reports the selection, then starts payment if the
 * account's user may buy the goods, and finally reports a stats event either way.
 */
package app.pay.panel

import android.app.Activity
import app.pay.PayOptionBean
import com.synomex.base.db.mkv.AccountManager
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class PayPurchaseHandler(
    private val onSelected: (Goods, PChannel) -> Unit,
    private val goodsItem: PayOptionBean,
    private val activity: Activity,
    private val payLoad: PayLoad,
    private val onComplete: (Goods, PChannel) -> Unit,
) : Function2<Goods, PChannel, Unit> {
    override fun invoke(p1: Goods, p2: PChannel) {
        onSelected(p1, p2)
        // The check and the payment use the bound option's goods and channel, not the p1 and p2
        // arguments, which only reach onSelected.
        if (
            PayPanelHelper.canPay(
                goodsItem.goods,
                AccountManager.getAccount().getUserInfo(),
            )
        ) {
            PayPanelHelper.startPay(
                activity,
                goodsItem.goods,
                payLoad,
                goodsItem.channel,
                onComplete,
            )
        }
        StatMtdVideoUtils.report(
            3,
            payLoad.vid.toString(),
            payLoad.cid,
        )
    }
}
