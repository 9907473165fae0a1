/*
 * Holds app-wide main-page state: shared flows carry page-type events, page requests and refresh
 * strings, while state flows keep the current and default page type (both VideoSquare) and a
 * visible-page count starting at 1.
 */
package app.pagetype

import com.synomex.base.common.bean.MainPageType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

object PageTypeStore {
    val pageTypeEvents = MutableSharedFlow<MainPageType>(extraBufferCapacity = 1)
    val pageTypeEventsFlow = pageTypeEvents.asSharedFlow()

    val currentPageType = MutableStateFlow<MainPageType>(MainPageType.VideoSquare)
    val defaultPageType = MutableStateFlow<MainPageType>(MainPageType.VideoSquare)

    val pageRequests = MutableSharedFlow<MainPageType>(extraBufferCapacity = 1)
    val pageRequestsFlow = pageRequests.asSharedFlow()

    val visiblePageCount = MutableStateFlow(1)

    val pageRefreshEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val pageRefreshEventsFlow = pageRefreshEvents.asSharedFlow()

    suspend fun publishPageType(type: MainPageType) {
        // tryEmit does not suspend; if the one-slot buffer is full it returns false, the result is
        // ignored, and the event is dropped.
        pageTypeEvents.tryEmit(type)
        delay(100)
    }
}
