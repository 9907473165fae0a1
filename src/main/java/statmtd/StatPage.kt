package statmtd

/** The main shell's pages, as the bottom-bar click event names them. */
enum class StatPage(val code: String) {
    VideoSquare("1"),
    ForYou("2"),
    LiveRoom("3"),
    CollectList("4"),
    MessageChat("5"),
    Me("6"),
}
