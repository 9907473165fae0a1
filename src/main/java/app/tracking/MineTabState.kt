/*
 * A closed set of singleton states, each with a distinct int value from 0 to 8. Declaration order
 * does not follow value order, so compare states by value, not by position.
 */
package app.tracking

sealed class MineTabState(val value: Int) {
    data object MINE_REPORT : MineTabState(5)
    data object MINE_BLOCK : MineTabState(4)
    data object MINE_MORE : MineTabState(3)
    data object MINE_EDIT : MineTabState(2)
    data object MINE_ALBUM_EDIT : MineTabState(1)
    data object FullScreenProfileShow : MineTabState(0)
    data object MINE_ALBUM : MineTabState(6)

    data object MINE_TAGS : MineTabState(7)

    data object MINE_FIND_ME : MineTabState(8)
}
