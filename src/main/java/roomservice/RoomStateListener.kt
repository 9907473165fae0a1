package roomservice

import kotlinx.coroutines.flow.MutableSharedFlow

/** The room's guide service as its readers see it: whether the fill-in-your-info guide is due. */
interface RoomStateListener {
    fun observeGuideFillInfo(): MutableSharedFlow<Boolean>
}
