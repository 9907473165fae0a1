package app.room.convert

/**
 * One entry of a room feed list (RoomItemUiModel, ChatRoomItemUiModel); the lists hold them under
 * this type and tell them apart by their class.
 */
interface FeedItem
