package com.synomex.feature.main.ui.me

import kotlinx.coroutines.flow.MutableSharedFlow

/** Which block of the Me page a menu row sits in. */
enum class MeMenuSection { Primary, Secondary }

/** The Me page's menu rows (MeUiState.meFragmentList): a title, its kind, its block. */
sealed class MeMenuItem {
    class MeMenuSpacerItem(val titleRes: Int, val type: Int, val section: MeMenuSection) : MeMenuItem()
    class MeMenuGroupItem(val titleRes: Int, val type: Int, val section: MeMenuSection) : MeMenuItem()
    class MeMenuPlainItem(val titleRes: Int, val type: Int, val section: MeMenuSection) : MeMenuItem()
    class MeMenuFooterItem(val titleRes: Int, val type: Int, val section: MeMenuSection) : MeMenuItem()
    class MeMenuDividerItem(val titleRes: Int, val type: Int, val section: MeMenuSection) : MeMenuItem()
    class MeMenuSwitchItem(val titleRes: Int, val type: Int, val section: MeMenuSection) : MeMenuItem()

    /** The live entry; its mode turns to LiveModeApply once the account has free rewards. */
    class MeMenuModuleItem(var liveMode: LiveMode = LiveMode.LiveModeNone()) : MeMenuItem()

    /** The H5 wallet/share entry, shown while the "wallet_entrance" config has a URL. */
    class MeShareItem(val url: String) : MeMenuItem()
}

sealed class LiveMode {
    class LiveModeNone : LiveMode()
    class LiveModeApply : LiveMode()
}

/** Entries of the Me page's item list (MeUiState.itemList). */
sealed class MeItem {
    class DebugEntry(val titleRes: Int, val type: Int, val route: MeRoute) : MeItem()
    class AnchorCenter(val url: String) : MeItem()
    class AgencyCenter(val url: String) : MeItem()
}

sealed class MeRoute {
    object DebugPanel : MeRoute()
}

enum class RelationType { FOLLOW, FANS, FRIENDS }

class BannerState

/** What makes the Me page reload: a refresh, a login, a payment, an invite code typed, a forced refresh. */
object MeEventBus {
    val refresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val loginSuccess = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val paySuccess = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val inputText = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val forceRefresh = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
