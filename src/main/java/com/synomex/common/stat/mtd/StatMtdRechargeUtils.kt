/*
 * Reports analytics events for the recharge card and for purchase restores, each built through the
 * onMtdEvent builder inherited from MtdEventHost. The nested enums turn UI context into integer
 * codes, which are sent as decimal strings. The show and click reporters share the same rules: cid
 * and vid are added only for video sources, and push_id only for the PUSH source.
 */
package com.synomex.common.stat.mtd

import com.synomex.base.grpc.model.sysnotify.CommonPushTypeBinding
import com.synomex.base.grpc.model.user.DialogTypeBinding
import com.synomex.common.push.NotifyServer

object StatMtdRechargeUtils : MtdEventHost {

    enum class SOURCE(val code: Int) {
        OTHER(0),
        ACT_OPEN(1),// 激活打开
        MAIN(2),// 主界面
        VIDEO(3),// 视频内
        WALLET(4),// 钱包页
        PUSH(5)// 推送
        ;
        fun isPush(): Boolean = this == PUSH
        /**
         * Only ACT_OPEN and VIDEO count as video sources, and this check gates the cid and vid
         * parameters in both page events.
         */
        fun isVideoSource(): Boolean = this == ACT_OPEN || this == VIDEO

        companion object {
        }
    }

    enum class CardType(val code: Int) {
        FIRST_RECHARGE(1),
        DISCOUNT_RECHARGE(2),
        AD_PREVIEW(3),
        CONTINUE_PLAY(4),
        INFORMATION(5)
    }

    enum class Button(val code: Int) {
        Other(0),
        FIRST_RECHARGE(1),
        WALLET(2),
        CLOSE(3),
        WATCH(4)
    }

    enum class ClickType(val code: Int) {
        AUTO_CLICK(1),
        MANUAL_CLICK(2)
    }

    /** The outcome of a purchase restore, reported as the "type" of user_recharge_restore. */
    enum class RestoreEvent(val event: Int) {
        Restored(1),
        Undelivered(2),
        Failed(3),
        ErrorCode8(4)
    }

    /**
     * The int is sent as its decimal string, so passing RestoreEvent.Failed.event sends type "3".
     */
    fun report(event: Int) {
        onMtdEvent {
            key { "user_recharge_restore" }
            addParam { "type" to event.toString() }
        }
    }

    /**
     * Any dialog type other than first recharge maps to DISCOUNT_RECHARGE, so AD_PREVIEW,
     * CONTINUE_PLAY and INFORMATION are never returned here.
     */
    fun toCardType(type: DialogTypeBinding): CardType {
        return if (type == DialogTypeBinding.DIALOG_TYPE_FIRST_RECHARGE) {
            CardType.FIRST_RECHARGE
        } else {
            CardType.DISCOUNT_RECHARGE
        }
    }

    fun userCardPageClick(
        originCid: String? = null,
        cid: String? = null,
        vid: Int? = null,
        source: SOURCE,
        type: CardType,
        button: Button? = null,
        renewCid: String? = null,
        clickType: ClickType? = null
    ) {
        onMtdEvent {
            key { "user_card_page_click" }
            addParam(!originCid.isNullOrEmpty()) { "cid" to originCid }
            addParam(!cid.isNullOrEmpty() && source.isVideoSource()) { "cid" to cid }
            // vid must be positive, so vid 0 with source VIDEO adds no vid.
            addParam(vid != null && vid > 0 && source.isVideoSource()) { "vid" to vid.toString() }
            addParam(!renewCid.isNullOrEmpty()) { "renew_cid" to renewCid.toString() }
            addParam(!renewCid.isNullOrEmpty()) { "renew_cid" to renewCid.toString() }
            // The enum code is sent, so MANUAL_CLICK gives click_type "2".
            addParam(clickType != null) { "click_type" to clickType?.code.toString() }
            // The buy-back push id is read on every call, but it is attached only when the source
            // is PUSH and the id is non-empty.
            val pushId = NotifyServer.getNotifyPushId(CommonPushTypeBinding.kRechargeBuyBack)
            addParam(!pushId.isNullOrEmpty() && source.isPush()) { "push_id" to pushId }
            // source and type are added unconditionally, so every click event carries both.
            addParam { "source" to source.code.toString() }
            addParam { "type" to type.code.toString() }
            // The button code is added only when a button is given, so CLOSE sends "3".
            addParam(button != null) { "button" to button?.code.toString() }
        }
    }

    fun userCardPageShow(
        originCid: String? = null,
        cid: String? = null,
        vid: Int? = null,
        source: SOURCE,
        type: CardType,
        renewCid: String? = null
    ) {
        onMtdEvent {
            key { "user_card_page_show" }
            addParam(!originCid.isNullOrEmpty()) { "cid" to originCid }
            // cid is only added for ACT_OPEN or VIDEO sources, as in the click event.
            addParam(!cid.isNullOrEmpty() && source.isVideoSource()) { "cid" to cid.toString() }
            addParam(vid != null && vid > 0 && source.isVideoSource()) { "vid" to vid.toString() }
            addParam(!renewCid.isNullOrEmpty()) { "renew_cid" to renewCid.toString() }
            val pushId = NotifyServer.getNotifyPushId(CommonPushTypeBinding.kRechargeBuyBack)
            addParam(!pushId.isNullOrEmpty() && source.isPush()) { "push_id" to pushId }
            addParam { "source" to source.code.toString() }
            addParam { "type" to type.code.toString() }
        }
    }
}
