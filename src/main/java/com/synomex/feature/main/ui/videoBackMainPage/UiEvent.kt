/*
 * Events the page queue handles; CidEvent carries one cid string.
 */
package com.synomex.feature.main.ui.videoBackMainPage

sealed class UiEvent {
    class CidEvent(val cid: String) : UiEvent()
    object OpenMainEvent : UiEvent()
}
