package statparam

/*
 * The room's report parameters that StatMtdRoomUtils names (statparam.*), written from its calls: each
 * constant is reported by its value. The values are this build's (no file holds the first ones).
 */

/** What the user did to a follow (StatMtdRoomUtils.onRoomFlowerUser's "action"). */
enum class FlowerAction(val value: Int) { Follow(1), Unfollow(2) }

/** Where a follow was made; App, Feed and Banner report no room id, Room only a non-zero one. */
enum class RoomFlowerPosition(val value: Int) { App(1), Feed(2), Banner(3), Room(4), RoomInfo(5) }

/** What the user did in the gift panel (onGiftPanelAction's "action"). */
enum class GiftAction(val value: Int) { Source(1), Send(2), Detail(3) }

/** How a gift was sent (reported with GiftAction.Send). */
enum class GiftSendMode(val value: Int) { Single(1) }

/** Which entry opened the gift panel (reported with GiftAction.Source). */
enum class GiftSource(val value: Int) { Default(0) }
