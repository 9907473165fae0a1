/*
 * Layout callback for one tab that builds a Rect from the tab's coordinates via b() and passes it
 * with the tab to onTabPositioned.
 */
package com.synomex.feature.main.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.b
import com.synomex.feature.main.vm.LiveRoomItem
import com.synomex.feature.main.vm.MainPageItem

class TabLayoutCallback(val tab: MainPageItem, val onTabPositioned: (MainPageItem, Rect) -> Unit) : ((LayoutCoordinates) -> Unit) {

    override fun invoke(coordinates: LayoutCoordinates) {
        // only the live room tab reports its bounds
        if (tab is LiveRoomItem) {
            val rect = coordinates.b()
            onTabPositioned.invoke(tab, rect)
        }
    }
}
