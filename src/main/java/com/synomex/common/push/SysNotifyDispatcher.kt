/*
 * Routes incoming system notifications to handlers, first by their biz code and then by their
 * classify string. There are two parallel paths. dispatchSysNotify takes one SingleSysNotify and
 * uses that notify's own pushId. dispatchSysNotifyList feeds each SysNotifyMessage through
 * dispatchPushMessage with one shared pushId. Payment classifies update user data, report stats
 * and report the matching pending order, then on the main dispatcher emit a recharge reload and
 * close a PayPanelActivity that is on top. Classify "301" shows a rich-text dialog and, on the
 * list path only, also posts a system notification. Control classify "1" uploads logs, and
 * classify "2" (single path only) posts a session-out event.
 */
package com.synomex.common.push

import com.obronix.im.im.model.CommonPushNotifyBinding
import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import com.synomex.ShortVideoApp
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.SessionOutEvent
import com.synomex.base.ext.PurchaseExt
import com.synomex.base.grpc.model.sysnotify.BizBinding
import com.synomex.base.grpc.model.sysnotify.PaymentNotifyBinding
import com.synomex.base.grpc.model.sysnotify.RichTextNotifyBinding
import com.synomex.base.utils.RichTextUtils
import com.synomex.base.widget.zalvofen.helper.ZalvoFenContent
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper
import com.synomex.common.log.UploadLogManager
import com.synomex.common.stat.StatReporter
import com.synomex.common.stat.service.StateServiceReportUtils
import com.synomex.feature.db.UserDataSourceRepo
import com.synomex.feature.recharge.RechargeHandlerHelper
import com.synomex.feature.wallet.paypanel.PayBuyRepository
import com.synomex.feature.wallet.paypanel.PayPanelActivity
import app.log.LogHub
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import proto.SysNotifyMessage

object SysNotifyDispatcher {

    fun dispatchCommonPush(pushId: String, notifyBinding: CommonPushNotifyBinding) {
        NotifyServer
            .showCommonPushNotify(pushId, notifyBinding)
    }

    /**
     * Biz values that match none of the three branches are ignored. For common pushes nothing is
     * shown when the content is null or CommonPushNotifyBinding.from returns null.
     */
    fun dispatchSysNotify(notifyBinding: SingleSysNotify) {
        when (notifyBinding.biz) {
            BizBinding.kAppBizNotify.value -> {
                handleAppNotify(notifyBinding)
            }

            BizBinding.kCommonPush.value -> {
                notifyBinding.content?.let { byteString ->
                    CommonPushNotifyBinding.from(byteString)?.let {
                        dispatchCommonPush(notifyBinding.pushId, it)
                    }
                }
            }

            BizBinding.kCtrlInstruction.value -> {
                handleCtrlInstruction(notifyBinding)
            }
        }
    }

    /**
     * 逐条分发系统通知
     */
    fun dispatchSysNotifyList(pushId: String, sysNotifyList: List<SysNotifyMessage>) {
        if (sysNotifyList.isEmpty()) return
        // Messages are dispatched in list order, and all of them share the pushId given for the
        // whole list.
        sysNotifyList.forEach { notify ->
            dispatchPushMessage(pushId, notify)
        }
    }

    /**
     * 解析 app 业务通知
     */
    private fun handleAppNotify(notify: SingleSysNotify) {
        // Classify is compared as a string, and any other value, including null, is silently
        // dropped; "202" and "203" share the VIP handler.
        when (notify.classify) {
            //支付通知
            "201" -> {
                processPayResultNotify(notify.content)

            }
            //VIP支付通知
            "202",
            "203" -> {
                processPayResultNotifyVip(notify.content)

            }

            "301" -> {
                processShareDialogRewardNotify(content = notify.content)

            }
        }
    }

    /**
     * 处理app 类型通知
     */
    private fun handleAppBizNotify(pushId: String, message: SysNotifyMessage) {
        when (message.classify) {
            //支付通知
            "201" -> {
                processPayResultNotify(message.content)

            }
            //VIP支付通知
            "202",
            "203" -> {
                processPayResultNotifyVip(message.content)

            }

            "301" -> {
                // Passing isOffline = true is what makes the "301" handler also post a system
                // notification. handleAppNotify leaves it false, so the single path only shows the
                // dialog.
                processShareDialogRewardNotify(pushId, true, message.content)

            }
        }
    }

    /**
     * 处理 命令性消息
     */
    private fun handleCtrlInstruction(notify: SingleSysNotify) {
        //推送日志
        when (notify.classify) {
            "1" -> {
                // The upload runs in a coroutine on a main-dispatcher scope, so this returns
                // before the upload completes.
                MainScope().launch {
                    UploadLogManager.upload()
                }
            }

            "2" -> {
                // Only the single-notify path handles classify "2"; handleCtrlNotify ignores it.
                EventBus.post(SessionOutEvent)
            }
        }
    }

    /**
     * 处理 命令性消息
     */
    private fun handleCtrlNotify(message: SysNotifyMessage) {
        //推送日志
        when (message.classify) {
            "1" -> {
                MainScope().launch {
                    UploadLogManager.upload()
                }
            }

        }
    }

    /**
     * 处理支付/充值
     */
    private fun processPayResultNotify(content: ByteString?) {
        content?.let {
            // from may return null for content that does not parse, and in that case only the log
            // line below runs.
            val binding = PaymentNotifyBinding.from(it)
            LogHub.notifyLog().i("processPayResultNotify: $binding")
            if (binding != null) {
                // User data is updated and the reports are sent synchronously, before the UI
                // coroutine is launched.
                UserDataSourceRepo.updateByPayment(binding)

                StatReporter.reportPayNotify(binding)

                reportPaymentOrder(binding)


                // The reload signal is emitted first, then the pay panel is finished if it is the
                // top activity, so the screen closes once the payment is confirmed.
                MainScope().launch {
                    RechargeHandlerHelper.emitLoadSignalDefault()

                    val activity = ShortVideoApp.topActivity()
                    if (activity is PayPanelActivity) {
                        activity.finish()
                    }

                }


            }
        }
    }

    /**
     * 处理VIP支付
     */
    private fun processPayResultNotifyVip(content: ByteString?) {
        content?.let {
            val binding = PaymentNotifyBinding.from(it)
            LogHub.notifyLog().i("processPayResultNotify: $binding")
            if (binding != null) {
                // Unlike the plain payment path, the VIP path also calls refresh after applying
                // the payment.
                UserDataSourceRepo.updateByVipPayment(binding)
                UserDataSourceRepo.refresh()
                StatReporter.reportPayNotify(binding)

                reportPaymentOrder(binding)

                MainScope().launch {
                    RechargeHandlerHelper.emitLoadSignalDefault()

                    val activity = ShortVideoApp.topActivity()
                    if (activity is PayPanelActivity) {
                        activity.finish()
                    }
                }


            }
        }
    }

    /**
     * The dialog is shown whenever the content parses. The system notification is added only when
     * isOffline is true and a binding exists; for example, the list path with a parsable binding
     * produces both the dialog and a notification of type 301.
     */
    private fun processShareDialogRewardNotify(
        pushId: String = "",
        isOffline: Boolean = false,
        content: ByteString?,
    ) {
        content?.let {
            val binding = RichTextNotifyBinding.fromBuffer(it)
            binding?.let {
                ZalvoFenHelper.showZalvoFen(
                    content = binding.content,
                    title = binding.title,
                    anns = ZalvoFenContent.RichText(
                        binding.content,
                        binding.highTextList,
                        binding.picsList
                    )
                )
            }
            LogHub.rewardLog().d("processShareDialogRewardNotify: $binding  isOffline${isOffline}")
            if (isOffline && binding != null) {
                // The annotated string is built only to take its plain text, so highlight styling
                // does not reach the notification body.
                val annotatedString = RichTextUtils.buildAnnotatedString(
                    binding.content,
                    binding.highTextList
                )
                LogHub.rewardLog().d("processShareDialogRewardNotify: ${annotatedString.text}")
                // The type argument is 301, taken from the classify literal, so the notification
                // carries the same code as the message.
                val common = CommonPushNotifyBinding(
                    "301".toInt(),
                    binding.title,
                    annotatedString.text,
                    binding.link
                )
                NotifyServer.showCommonPushNotify(pushId, common)
            }
        }
    }


    private fun dispatchPushMessage(pushId: String, message: SysNotifyMessage) {
        LogHub.notifyLog().i("收到通知：biz = ${message.biz}, classify = ${message.classify}, pushId = $pushId, time = ${message.time}, seq = ${message.seq}")


        // Biz values other than these three fall through, and only the log line above records
        // them.
        if (message.biz == BizBinding.kAppBizNotify.value) {

            handleAppBizNotify(pushId, message)
        } else if (message.biz == BizBinding.kCommonPush.value) {

            message.content?.let { byteString ->
                CommonPushNotifyBinding.from(byteString)?.let {
                    dispatchCommonPush(pushId, it)
                }
            }
        } else if (message.biz == BizBinding.kCtrlInstruction.value) {
            handleCtrlNotify(message)

        }
    }

    private fun reportPaymentOrder(binding: PaymentNotifyBinding) {
        // Only orders found in this map are reported. The entry is removed after reporting, so a
        // repeated notify for the same order id is not reported again.
        val payGoodsMap = PayBuyRepository.getOrderGoodsMap()

        val wakaOrderId = binding.wakaOrderId

        if (!payGoodsMap.containsKey(wakaOrderId)) {
            return
        }

        val goods = payGoodsMap[wakaOrderId]
        goods?.let {

            // The same price string is passed to all three purchase reports.
            val price = binding.dollarsPrice.toString()

            PurchaseExt.trackPurchase(price)

            // 服务器上报
            StateServiceReportUtils.reportCompletePayment(
                goodId = goods.goodsId.toString(),
                price = price
            )

            StatReporter.reportPurchase(
                goodId = goods.goodsId.toString(),
                price = price
            )

            payGoodsMap.remove(wakaOrderId)

        }

    }

}
