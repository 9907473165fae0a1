/*
 * Two view modes tagged by an integer type, each with a shared instance: list uses 1 and grid uses
 * 2.
 */
package app.codes

sealed class ViewMode(val type: Int) {
    class ViewModeList(type: Int) : ViewMode(type) {
        companion object {
            @JvmField
            val instance = ViewModeList(1)
        }
    }

    class ViewModeGrid(type: Int) : ViewMode(type) {
        companion object {
            @JvmField
            val instance = ViewModeGrid(2)
        }
    }
}
