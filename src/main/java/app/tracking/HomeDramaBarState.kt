/*
 * Two fixed bar states, each carrying an index: 1 for enter and 2 for close.
 */
package app.tracking

sealed class HomeDramaBarState(val index: Int) {
    data object HomeDramaBarEnter : HomeDramaBarState(1)
    data object HomeDramaBarClose : HomeDramaBarState(2)
}
