/*
 * Serves as several unrelated callbacks in one class, picking one behavior per instance by a case
 * index fixed at construction. Each case casts the captured object and the argument to the types
 * it expects. Some cases return a tracking key/value pair. Others fill an event builder, copy a
 * share link, handle a failed or successful API result, or update view-model state, and these
 * return Unit. A wrong captured object or argument throws ClassCastException when the instance is
 * invoked, not when it is built.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.GiftTiming
import app.codes.IntCodeBig
import app.codes.PayloadBase
import app.codes.ShowEvent
import app.log.LogHub
import com.obronix.grpc.model.pay.GetCurrencyRateResponseBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.UserNotificationPermissionsShowSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.scaleAmount
import com.synomex.base.ext.splitCurrencyAndAmount
import com.synomex.base.utils.ClipboardUtils
import com.synomex.base.utils.ResourceUtils2
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.dialog.share.ShareContent
import com.synomex.feature.dialog.share.ShareViewModel
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListViewModel
import kotlinx.coroutines.flow.update
import square.ui.DataState

/**
 * captured is only read through the cast of the current case, and caseIndex picks the branch; any
 * value outside 0 to 7 goes to the else branch, which reads the tab ID of an
 * EntryVideoSource.MainPage.
 */
class MultiStatInvoker(
    private val captured: Any?, private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The argument is ignored, and the rank is turned into text, so a rank of 3 gives
        // banner_rank to "3".
        0 -> "banner_rank" to (captured as ShowEvent.HomeBannerShow).bannerRank.toString()

        1 -> {
            val builder = p1 as EventBuilder
            // The name is set before any parameter, and every payload gets the three common
            // parameters before any subtype-specific ones.
            builder.setEventName(PayloadEventNameLambda(0))
            val payload = captured as PayloadBase
            builder.addParam(PayloadCommonParamLambda(payload, 2))
            builder.addParam(PayloadSharedParamLambda(payload, 2))
            builder.addParam(PayloadBaseParamLambda(payload, 3))
            // 按具体类型追加参数
            when (payload) {
                is PayloadBase.PayloadB -> {
                    // PayloadB is the only subtype that gets two extra parameters; subtypes not
                    // listed reach else and keep only the three common ones.
                    builder.addParam(PayloadBParamLambda(payload, 1))
                    builder.addParam(PayloadBExtraParamLambda(payload, 1))
                }
                is PayloadBase.PayloadO -> builder.addParam(PayloadOParamLambda(payload, 2))
                is PayloadBase.PayloadP -> builder.addParam(SourceParamLambda(payload, 0))
                is PayloadBase.PayloadQ -> builder.addParam(PayloadQParamLambda(payload, 0))
                is PayloadBase.PayloadR -> builder.addParam(PayloadRParamLambda(payload, 1))
                is PayloadBase.PayloadK -> builder.addParam(PayloadKParamLambda(payload, 2))
                is PayloadBase.PayloadL -> builder.addParam(PayloadLParamLambda(payload, 2))
                else -> Unit
            }
            Unit
        }

        2 -> {
            // The cast only checks the captured type and throws if it differs; the returned value
            // does not use it, so to_uid is always "0".
            captured as GiftTiming.GiftTimingU
            "to_uid" to 0L.toString()
        }

        3 -> {
            val builder = p1 as EventBuilder
            builder.setEventName(PermissionEventNameLambda(0))
            val source = captured as UserNotificationPermissionsShowSource
            // The same SourceParamLambda class used for PayloadP is used here with case index 4
            // and a different captured value.
            builder.addParam(SourceParamLambda(source, 4))
            Unit
        }

        4 -> {
            val link = p1 as String
            // The link is copied first, then the share content is set, and then the play action is
            // reported, in that order.
            ClipboardUtils.copyToClipboard(link, false)

            val tip = ResourceUtils2.getString(2131953981)
            val model = captured as ShareViewModel
            model.setShareContent(ShareContent.IdShareContent(tip))

            // pendingCount is read after the share content has been set and is passed as
            // shareFail.
            StatMtdVideoUtils.reportPlayAction(
                action = IntCodeBig.IntCodeBig5.instance,
                shareFail = model.pendingCount,
            )
            Unit
        }

        5 -> {
            // Only a failed API result is expected here; any other argument type throws at this
            // cast.
            val error = p1 as ApiResource.Failure

            SquareViewModel.sharedLoadingFlow

            // The error is logged on every failure, before the check below decides whether the
            // page state changes.
            LogHub.mainLog.e("VideoTheaterViewModel getTabList error = $error")

            // The page state can change only when this call returns a positive value.
            if (androidx.camera.core.imagecapture.a_2.c(AccountManager) > 0) {

                val model = captured as SquareViewModel

                // ErrorData is set only while no tabs are loaded, so a failure after tabs exist
                // leaves the current page state as it is.
                if (model.tabListMutableFlow.value.isEmpty()) {
                    model.updatePageState(DataState.ErrorData)
                }
            }
            Unit
        }

        6 -> {
            // Both casts throw if the argument is not a String or the captured object is not an
            // EditUserInfoViewModel; the new key replaces the previous flow value.
            val avatarKey: String = p1 as String

            (captured as EditUserInfoViewModel).avatarFlow.value = avatarKey
            Unit
        }

        // 汇率获取成功后, 把 USD 价格换算成本地货币显示
        7 -> {
            val res = p1 as ApiResource.Success<*>

            LogHub.feedLog.i("PayPanelListViewModel \u83b7\u53d6\u6c47\u7387\u60c5\u51b5: $res")

            val data = res.data as GetCurrencyRateResponseBinding
            val head = data.rspHead
            // If the response head is null or its code is not zero, both state updates are skipped
            // and the displayed prices stay unchanged.
            if (head?.code == 0) {
                val uiState = (captured as PayPanelListViewModel).uiState

                // Rate, currency and decimal are stored first, because the loop below reads them
                // back from uiState.value.
                uiState.update {
                    it.copy(
                        priceFate = (res.data as GetCurrencyRateResponseBinding).rate,
                        currency = (res.data as GetCurrencyRateResponseBinding).currency,
                        decimal = (res.data as GetCurrencyRateResponseBinding).decimal,
                    )
                }

                // The loop changes the pay option beans inside this map in place, and the same map
                // instance is written back at the end.
                val goodsMap = uiState.value.goodsMap
                goodsMap.values.map {
                    it.payOptionBeanList.map {
                        val priceFate = uiState.value.priceFate
                        // A null rate leaves every option with its original price.
                        if (priceFate != null) {
                            val floatValue = priceFate.toFloat()
                            val channelId = it.channel.channelId

                            // Options on channels 2 and 5 keep their original price.
                            if (channelId != 2L && channelId != 5L) {

                                val priceBean = splitCurrencyAndAmount(it.trueValue)

                                val symbolSecond = priceBean.second.uppercase()
                                // Only prices whose currency part reads USD after upper-casing and
                                // trimming are converted; for example, " usd" matches.
                                if (symbolSecond.trim() == "USD") {

                                    val trueValue: String

                                    // With zero decimals the fraction is dropped: an amount part
                                    // of "123.45" becomes "123", and an amount with no dot is kept
                                    // whole because it is also the fallback of substringBefore.
                                    if (uiState.value.decimal == 0) {
                                        val firstT = scaleAmount(
                                            it.trueValue,
                                            floatValue,
                                            uiState.value.decimal
                                        )

                                        val first = splitCurrencyAndAmount(firstT).first
                                        trueValue = first.substringBefore(".", first);

                                    } else {
                                        trueValue = splitCurrencyAndAmount(
                                            scaleAmount(
                                                it.trueValue,
                                                floatValue,
                                                uiState.value.decimal
                                            )
                                        ).first
                                    }

                                    // The local currency text goes before the amount, so a
                                    // currency "X" and an amount "123" end up as "≈X123".
                                    val trueValue2 =
                                        uiState.value.currency + trueValue;

                                    // The original price string is saved in aboutLocalPrice before
                                    // trueValue is overwritten, so the unconverted value is kept.
                                    it.aboutLocalPrice = it.trueValue
                                    it.trueValue =
                                        "≈$trueValue2";
                                }
                            }
                        }
                    }
                }

                // copy builds a new state object that holds the same map, whose beans were changed
                // in the loop.
                uiState.update {
                    it.copy(
                        goodsMap = goodsMap,
                    )
                }
            }
            Unit
        }

        else -> ("source_tab" to ((captured as EntryVideoSource.MainPage).tabId).toString())
    }
}
