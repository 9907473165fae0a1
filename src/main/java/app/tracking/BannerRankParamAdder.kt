/*
 * Produces one analytics pair from a HomeEvent: kind 0 reads the banner rank of a banner click,
 * and any other kind reads the in-room user count of a room item click. The wrong event subtype
 * fails the cast.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.codes.HomeEvent

class BannerRankParamAdder(private val bannerInfo: HomeEvent, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> Pair("banner_rank", (bannerInfo as HomeEvent.HomeBannerClick).bannerRank.toString())
            else -> Pair("in_room_user_cnt", (bannerInfo as HomeEvent.HomeRoomItemClick).inRoomUserCnt)
        }
    }
}
