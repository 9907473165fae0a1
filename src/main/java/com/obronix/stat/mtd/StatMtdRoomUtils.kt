/*
 * Builds analytics events for gifting, following, live-room entry and home-page modules. Each
 * method opens an event builder, names the event with key, and adds string name-value pairs with
 * addParam. The first three methods use onMtdEvent, and the home-page methods use
 * StatMtdClickUtils.trackEvent with the same builder calls. The object keeps no state, and every
 * value is turned into a string before it is added.
 */
package com.obronix.stat.mtd

import com.obronix.stat.MtdTracker
import statparam.FlowerAction
import statparam.GiftAction
import statparam.GiftSendMode
import statparam.GiftSource
import statparam.RoomFlowerPosition

object StatMtdRoomUtils : MtdTracker {

    /**
     * 点击送礼
     * @param presenter 主播uid
     * @param action 用户行为
     * @param mode 送礼模式，action 为 Send 时上报
     * @param source 礼物面板的入口来源，action 为 Source 时上报
     * @param giftId 礼物 id
     * @param giftCnt 送礼数量
     */
    fun onGiftPanelAction(
        presenter: String,
        action: GiftAction,
        mode: GiftSendMode? = null,
        source: GiftSource? = null,
        giftId: String = "",
        giftCnt: Int = 0,
    ) {
        onMtdEvent {
            key { "gift_interaction_event" }
            addParam { "presenter" to presenter }
            addParam { "action" to "${action.value}" }
            // Only Source, Send and Detail add extra params. Any other action reports just
            // presenter and action.
            if (action == GiftAction.Source) {
                // If source is null, string interpolation sends the literal text "null" rather
                // than dropping the param.
                addParam { "source" to "${source?.value}" }
            } else if (action == GiftAction.Send) {
                // A null mode is also sent as the text "null".
                addParam { "send_model" to "${mode?.value}" }
                // Defaults are still reported: an omitted giftId sends an empty string, and an
                // omitted giftCnt sends "0".
                addParam { "gift_id" to "$giftId" }
                addParam { "gift_cnt" to "$giftCnt" }
            } else if (action == GiftAction.Detail) {
                // Detail reports the gift id but no mode or count.
                addParam { "gift_id" to "$giftId" }
            }
        }
    }

    /**
     * 用户关注埋点
     */
    fun onRoomFlowerUser(
        position: RoomFlowerPosition,
        toUid: Long,
        roomId: Long = 0,
        action: FlowerAction
    ) {
        onMtdEvent {
            key {
                "user_follow_event"
            }
            addParam {
                "position" to "${position.value}"
            }
            addParam {
                "to_uid" to "${toUid}"
            }
            addParam {
                "action" to "${action.value}"
            }
            // 按关注位置决定是否上报 room_id
            when (position) {
                // These three positions never send room_id, whatever roomId holds.
                RoomFlowerPosition.App,
                RoomFlowerPosition.Feed,
                RoomFlowerPosition.Banner ->{

                }
                RoomFlowerPosition.Room -> {
                    // For Room, the default roomId of 0 means no room is known, so room_id is left
                    // out. For example, roomId 0 gives no param, and roomId 123 gives "123".
                    if (roomId != 0L) {
                        addParam {
                            "room_id" to "${roomId}"
                        }
                    }
                }
                else -> {
                    // Any other position always sends room_id, so a defaulted roomId goes out as
                    // "0".
                    addParam {
                        "room_id" to "${roomId}"
                    }
                }
            }
        }
    }

    /**
     * 直播间进房
     */
    fun onLiveChatroomEntry(
        ownerUid: Long,
        roomId: Long,
        followingUid: Long,
        isRedPackage: Boolean,
        source: FollowStatSource,
        tagType: Int
    ) {
        onMtdEvent {
            key { "live_chatroom_entry" }
            addParam { "presenter" to ownerUid.toString() }
            addParam { "room_id" to roomId.toString() }
            // A followingUid of 0 leaves following_uid out of the event entirely.
            if (followingUid != 0L) {
                addParam { "following_uid" to followingUid.toString() }
            }
            // The boolean is encoded as "1" or "0", not "true" or "false".
            addParam { "is_red_package" to if (isRedPackage) "1" else "0" }
            // The event carries the value of the source, not its name.
            addParam { "enter_source" to source.value.toString() }
            // tagType is reported under the key room_info.
            addParam { "room_info" to tagType.toString() }
        }
    }

    /**
     * 首页卡片位展示埋点
     */
    fun homePageModuleShow(
        moduleId: String,
        moduleName: String,
        rank: Int,
        cid: String,
        position: String,
        moduleTypeId: String
    ) {
        // Unlike the methods above, the event is built through StatMtdClickUtils.trackEvent.
        StatMtdClickUtils.trackEvent {
            key { "home_page_module_show" }
            addParam { "module_id" to moduleId }
            addParam { "module_name" to moduleName }
            addParam { "rank" to rank.toString() }
            addParam { "cid" to cid }
            // Here position is a String sent unchanged. The click event below takes an Int and
            // converts it.
            addParam { "position" to position }
            // moduleTypeId is reported under the key template_id.
            addParam { "template_id" to moduleTypeId }
        }
    }

    /**
     * 首页卡片位点击埋点
     */
    fun homePageModuleClick(
        moduleId: String,
        moduleName: String,
        rank: Int,
        cid: String,
        position: Int,
        moduleTypeId: String
    ) {
        StatMtdClickUtils.trackEvent {
            key { "home_page_module_click" }
            addParam { "module_id" to moduleId }
            addParam { "module_name" to moduleName }
            addParam { "rank" to rank.toString() }
            addParam { "cid" to cid }
            // An Int position of 3 is sent as "3".
            addParam { "position" to position.toString() }
            addParam { "template_id" to moduleTypeId }
        }
    }

    /**
     * 首页剧集栏点击埋点
     */
    fun homeDramaBarClick(
        action: StatEventType,
        type: StatSourceType,
        vid: String,
        cid: String
    ) {
        StatMtdClickUtils.trackEvent {
            key { "home_drama_bar_click" }
            // Both type and action send their value field, converted with toString.
            addParam { "type" to type.value.toString() }
            addParam { "action" to action.value.toString() }
            addParam { "vid" to vid }
            addParam { "cid" to cid }
        }
    }

    /**
     * 首页剧集栏展示埋点
     */
    fun homeDramaBarShow(
        type: StatSourceType,
        vid: String,
        cid: String
    ) {
        // The show event has the same fields as the click event except action.
        StatMtdClickUtils.trackEvent {
            key { "home_drama_bar_show" }
            addParam { "type" to type.value.toString() }
            addParam { "vid" to vid }
            addParam { "cid" to cid }
        }
    }
}
