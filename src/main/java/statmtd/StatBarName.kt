package statmtd

/** The bottom bar's items, as the bottom-bar click event names them. */
enum class StatBarName(val code: String) {
    VideoSquare("video_square"),
    ForYou("for_you"),
    LiveRoom("live_room"),
    CollectList("collect_list"),
    MessageChat("message_chat"),
    Me("me"),
}
