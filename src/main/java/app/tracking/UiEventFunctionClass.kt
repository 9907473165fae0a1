package app.tracking

import libx.uikit.refreshlayout.state.RefreshLayoutState

/*
 * UiEventFunction(kind): the callers' class form of the lambdas in UiEventFunction.kt (not built), by
 * their place in that file. Written for the one kind a built caller uses: 2, EMPTY_REFRESH_STATE_INIT
 * (the room's live list hands it to a refresh state whose pull has nothing to do). The other kinds
 * (event names, the graphics layer, the web view) are other function types and are not here.
 */
class UiEventFunction(private val kind: Int) : (RefreshLayoutState) -> Unit {
    // kind 2: the refresh state is left as created
    override fun invoke(state: RefreshLayoutState) = Unit
}
