package com.synomex.base.common.eventbus

/*
 * The events posted on com.synomex.common.eventbus.EventBus, as their posters and subscribers use
 * them. Events without data are objects; the others carry what their subscribers read.
 */

/** Marks the events that go on to the payment screens. */
interface BusEvent

object AdFreeChangedEvent

object AppBannerEvent

data class BeginVideoGuideEvent(val show: Boolean)

object CreateRoomSuccess

object DeliverResponseEvent

object DeviceOtherSignEvent

typealias DeviceOtherSign = DeviceOtherSignEvent

object EpisodeDetailsState

object EventBusCallback

class EventBusMessage(val message: String = "") {
    companion object
}

/** Network state changes: the first five from the connectivity callback, the rest from the receiver. */
sealed class EventFlow {
    object Available : EventFlow()
    object Reconnected : EventFlow()
    object Lost : EventFlow()
    object Unavailable : EventFlow()
    data class BlockedStatusChanged(val blocked: Boolean) : EventFlow()
    object Connected : EventFlow()
    object Disconnected : EventFlow()
    object Idle : EventFlow()
}

class FillUserInfoSkippedEvent

data class FlagEvent(val flag: Boolean)

data class FollowChangedEvent(val uid: String)

object FollowerOtherEvent

object ForbiddenEvent

object GetUpdateConfig

object GetUserInfoEvent

object GoSignIn

object GoSignOut

class GrabPacketEmptyEvent

object GrabRedPacketFail

object KickedOutEvent

object LiveBannedEvent

/** The room ban's notice (ctrl instruction 6, a video room's join answer 1022) is what the shell and RoomManager hear as RoomBannedEvent. */
typealias LiveBannedEvent2 = RoomBannedEvent

object LiveEnterSource

data class MainLoadingEvent(val flag: Boolean)

object MainTabToVideoSquareEvent

enum class MediaNetworkState { Available, NetworkUnavailable, Restored, Success }

enum class NetWorkState { Available, Connected, Disconnected, Unavailable }

object NetworkChangeEvent

enum class NetworkEvent { Reload, SuccessEvent, FailEvent, TimeoutEvent }

data class NetworkStateChangeEvent(val eventFlow: EventFlow) {
    val connected: EventFlow get() = eventFlow

    /** Whether the network can be used in this state. */
    val isNetworkConnect: Boolean
        get() = when (eventFlow) {
            EventFlow.Available, EventFlow.Reconnected, EventFlow.Connected -> true
            is EventFlow.BlockedStatusChanged -> !eventFlow.blocked
            else -> false
        }
}

sealed class OverSideEvent {
    object UserUpdate : OverSideEvent()
}

sealed class PageEvent {
    /** The main screen moved to another page. */
    object SwitchPage : PageEvent()
}

object PayResultEvent : BusEvent

object PaySuccessEvent : BusEvent

object PaymentNotifyEvent : BusEvent

object PaymentNotifyVip : BusEvent

class PhoneBoundSuccessEvent

class PhoneUnBoundSuccessEvent

object RefreshSignIn

object RefreshTokenEvent

object RoomBannedEvent

object RoomCreateErrorEvent

object RoomCreatedEvent

object SecondVerifySuccessEvent

data class SelectedAreaCodeEvent(val areaCode: String) {
    val key: String get() = areaCode
}

data class SendBothFollowedMessage(val toUid: String)

object SessionOutEvent

class SocialPageChange

object SubscriptProduct

object SwitchAppLanguage

object TokenExpiredEvent

object UnBindSuccessEvent

object UserBannedEvent
