package com.obronix.stat.mtd

// Written from its callers: the tree holds no StatMtdEvents. Each entry's kind is only an identifier
// sent to the analytics backend as the "type" parameter; the backend's own numbers are nowhere in the
// tree, so every entry takes its position in this file (1, 2, 3 ...) as its kind.

import app.analytics.dsl.EventBuilder

/** A stat event that reports its kind as the "type" parameter. */
interface EventKind {
    val kind: Int
}

/** The pop-up and page events that the stat DSL reports (user_pop_ups_click and the lambdas of app.tracking). */
sealed class StatMtdEvents(override val kind: Int) : EventKind {
    class ExposureEvent(val cid: String) : StatMtdEvents(1)
    object ClickEvent : StatMtdEvents(2)
    object ShareEvent : StatMtdEvents(3)
    object FollowEvent : StatMtdEvents(4)
    object CloseEvent : StatMtdEvents(5)
    object ObjectEvent : StatMtdEvents(6)
    class ViewEvent(val roomId: Long, val vjUid: Long, val liveType: Int) : StatMtdEvents(7)
    class ClickStatType(val cid: String, val tabId: String) : StatMtdEvents(8)
    class TabEvent(val tabId: String) : StatMtdEvents(9)
    object EventType : StatMtdEvents(10) {
        object VIEW : StatMtdEvents(11)
        object DEFAULT : StatMtdEvents(12)
        object RepeatBuyGoldDialog : StatMtdEvents(13)
    }
    object EventType2 : StatMtdEvents(14)
    object StatSourceCylaRa : StatMtdEvents(15)
    object StatSourceLiveTask : StatMtdEvents(16)
    object StatSourceLiveRoom : StatMtdEvents(17)
    object GuideRestoreContact : StatMtdEvents(18)
    object RecallOffer : StatMtdEvents(19)
    object RecallOfferPayClick : StatMtdEvents(20)
    object POP_RECHARGE_PAGE : StatMtdEvents(21)
    object NotificationPermission : StatMtdEvents(22)
    object LimitDiscountClose : StatMtdEvents(23)
    object LimitedDialog : StatMtdEvents(24)
    object GuidePayMissAccountId : StatMtdEvents(25)
    object GuideLoginPopup : StatMtdEvents(26)
    object GoldSubscription : StatMtdEvents(27)
    object ClipBoardEvents : StatMtdEvents(28) {
        val clickEvent: StatMtdEvents get() = this
    }
    object Type {
        object CLIPBOARD_CHECK_AUTH : StatMtdEvents(29)
    }
    object ToLiveTaskEvent : StatMtdEvents(30)
    object StatEventType {
        object USER_PREFER_CLICK : StatMtdEvents(31)
    }
    object RoomClickEvents {
        object PAY_DIALOG_SHOW : StatMtdEvents(32)
        object FIST_PAY_CLOSE_CLICK : StatMtdEvents(33)
    }
    object RetirePayClick : StatMtdEvents(34)
    object PayRetire : StatMtdEvents(35)
    object ReservationClick : StatMtdEvents(36)
    object RepeatGoldPack : StatMtdEvents(37)
    object RepeatBuyGoldPack : StatMtdEvents(38) {
        val closeClick: StatMtdEvents get() = this
    }
    object PageType {
        object REPEAT_GOLD_SUB_PACK : StatMtdEvents(39)
    }
    object RenewVipEvent : StatMtdEvents(40)
    object RenewSubscriptionDialogShow : StatMtdEvents(41)
    object LuckyGift : StatMtdEvents(42)
    object GuideFillInfoEvent : StatMtdEvents(43)
    object GuideFillInfo : StatMtdEvents(44)
    object GuideFillGenderDialogShow : StatMtdEvents(45)
    object FillGenderConfirm : StatMtdEvents(46) {
        val eventId: StatMtdEvents get() = this
    }
    object GoldDialog {
        object CLICK : StatMtdEvents(47)
    }
    object FloatingVideoShow : StatMtdEvents(48)
    object FirstLoginEvent : StatMtdEvents(49)
    object DialogClick : StatMtdEvents(50)
    object AdUnlockEvent : StatMtdEvents(51)

    companion object {
        /** Sends the event that block fills, through the analytics DSL. */
        fun sendEvent(block: (EventBuilder) -> Unit): EventBuilder = app.analytics.dsl.sendEvent(block)
    }
}
