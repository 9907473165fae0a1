/*
 * Holds analytics and UI glue for social, mini-card, relation and pay screens. Pair producers turn
 * ids and enums into string parameters, and VIDEO_PLAY_EVENT_KEY composes a whole event from one
 * MiniCardInfo. The remaining curried functions capture a context, item or dialog first. They
 * return a callback that later opens a room or writes to value holders.
 */
package app.tracking

import android.content.Context
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder
import app.log.LogHub
import app.minicard.MiniCardInfo
import app.navigation.MainNavigator
import app.pay.PayGoodsItem
import app.service.ServiceRegistry
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import com.synomex.feature.pay.FirstPayDialog
import kotlin.Pair

val SOCIAL_PRIVATE_MSG_SHOW_EVENT: (source: SocialPrivateMsgShowSource) -> (DefaultReceiver.() -> Pair<String, String>) = { source -> { "source" to source.source.toString() } }

/**
 * Every parameter is derived from the same info object and added in the order shown.
 */
val VIDEO_PLAY_EVENT_KEY: (MiniCardInfo) -> (EventBuilder.() -> Unit) = { info -> {
    eventName(FREE_TRIAL_USER_AGREE_KEY)
    addParam(VIDEO_PARAM_EVENT_KEY_FACTORY(info))
    addParam(VIDEO_ALBUM_NAME_MAPPER(info))
    addParam(UCID_PARAM_FACTORY(info))
    addParam(INITIAL_SOURCE_PARAM_FACTORY(info))
    addParam(ENTRANCE_PARAM_FACTORY(info))
} }

val SOCIAL_PRIVATE_MSG_SHOW_EVENT_PROVIDER: (uid: Long) -> (DefaultReceiver.() -> Pair<String, String>) = { uid -> { "to_vj_uid" to uid.toString() } }

val FULL_SCREEN_PROFILE_SHOW_EVENT: (Context) -> ((ObservableAudioUserInfo) -> Unit) = { context -> {
    // A failed service lookup is caught and logged, which leaves mainService null. The callback
    // then does nothing instead of throwing.
    val mainService = try {
        ServiceRegistry.getService(MainNavigator::class.java)
    } catch (e: Exception) {
        LogHub.mainLog.i("MainModuleService 获取失败")
        e.printStackTrace()
        null
    }
    // Opens the room for the clicked user's uid and tags the entry with the video-room source.
    mainService?.openRoom(context, it.user.uid, FullScreenProfileShowSource.VideoRoom.source)
} }

/**
 * Each call of the returned callback overwrites the item's status with the given Int.
 */
val STAT_PARAM_MAPPER: (RelationItem) -> ((Int) -> Unit) = { item -> { value -> item.status.value = value } }

/**
 * 只选中与传入项 id 相同的商品
 */
val SOCIAL_PRIVATE_MSG_CLICK_EVENT_REPOSITORY: (FirstPayDialog) -> ((PayGoodsItem) -> Unit) = { dialog -> {
    // Selection is exclusive. With goods ids 1, 2 and 3 and a clicked item of id 2, only goods 2
    // ends up selected. If no id matches, every item is cleared.
    dialog.goodsList.forEach { goods -> if (it.id == goods.id) { goods.selected.value = true } else { goods.selected.value = false } }
} }

internal val VIP_PRIVILEGE_CLICK_EVENT_REPOSITORY: (memberType: StatMtdVideoUtils.MemberType) -> (DefaultReceiver.() -> Pair<String, String>) = { memberType -> { "is_member" to memberType.code.toString() } }
