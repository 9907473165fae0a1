/*
 * Composes the Me tab from three sources: MeViewModel's UI state, the signed-in account flow and
 * GameViewModel's game list. Each tap is routed to an activity, an H5 page, a dialog or a main-tab
 * switch. MeScreen collects the state, refreshes both view models on every resume and hands click
 * lambdas down. MeListModule splits the menu items into section panels through the private
 * section, titleRes and type extensions. onMenuItemClick maps each item subtype to its
 * destination. The H5 helpers launch from ActivityStack's top activity and do nothing when there
 * is none.
 */
package com.synomex.feature.main.ui.me.widget

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import app.web2.H5UrlProvider
import com.api.MeModuleService
import com.synomex.R
import com.synomex.base.app.AppInfoData
import com.synomex.base.app.ActivityStack
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.ext.appClickable
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.main.ui.me.LiveMode
import com.synomex.feature.main.ui.me.MeCommendRowItem
import com.synomex.feature.main.ui.me.MeItem
import com.synomex.feature.main.ui.me.MeMenuItem
import com.synomex.feature.main.ui.me.MeMenuSection
import com.synomex.feature.main.ui.me.MeViewModel
import com.synomex.feature.main.ui.me.RelationType
import com.synomex.feature.main.ui.me.dialog.InviteCodeDialog
import com.synomex.feature.main.ui.me.funs.PageType
import com.synomex.feature.main.ui.me.viewmodels.GameViewModel
import com.synomex.feature.main.ui.setting.SettingActivity
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.feature.web.WebViewActivity

/**
 * The Me tab: the user's header (avatar, nickname, tags, id), the relation counts, the VIP card and
 * the balance card (profileContent), the menu blocks (meFragmentList, then the remote-config
 * centres of itemList), the games row, and the version footer. Each time the page resumes it reloads
 * the user's data and the games, as RefreshMeDataAction does (refreshData, then the
 * games' refresh); with no game view model given (the shell gives none) the page makes its own.
 */
@Composable
fun MeScreen(meViewModel: MeViewModel, gameViewModel: GameViewModel?, modifier: Modifier = Modifier) {
    // The composition's context is captured here so the click lambdas below can start activities
    // and dialogs with it.
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so a
    // hidden tab does not recompose on state changes.
    val uiState by meViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val signedInUser by AccountFlowManager.userInfoFlow.collectAsStateWithLifecycle()
    // This owner may be null. onMenuItemClick uses it to fetch MainUIViewModel from the same
    // store, so the tab switch reaches the shell's instance.
    val owner = LocalViewModelStoreOwner.current
    // viewModel() scopes the fallback to the current ViewModelStoreOwner. The same instance is
    // therefore kept across recompositions and configuration changes instead of being recreated.
    val games = gameViewModel ?: viewModel<GameViewModel>()
    // The block runs on every ON_RESUME, so coming back from settings, recharge or a web page
    // reloads the user data and the games. Because it is keyed on both view models, passing a
    // different instance restarts the effect.
    LifecycleResumeEffect(meViewModel, games) {
        meViewModel.refreshData()
        games.refresh()
        // The API requires an onPauseOrDispose block; nothing is started here that has to be
        // undone on pause.
        onPauseOrDispose { }
    }
    // The account flow's user wins. uiState.userInfo is used only while the flow holds null, so a
    // fresh login shows at once.
    val userInfo = signedInUser ?: uiState.userInfo
    // The view model's vipInfo takes precedence, and the user's embedded vipInfo is the fallback.
    // With both null, isVip below is false.
    val vipInfo = uiState.vipInfo ?: userInfo?.vipInfo
    Box(modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .verticalScroll(rememberScrollState())
        ) {
            // The Spacer's weight takes all free width, which pushes the settings icon to the end
            // of the 44dp bar.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.user_main_act_setting_icon),
                    contentDescription = stringResource(R.string.user_main_msg_setting),
                    modifier = Modifier
                        .size(24.dp)
                        .appClickable { onContextAction(context) }
                )
            }
            // Relation counts default to 0 when the map has no entry for a type. Tapping VIP
            // follows two paths. A non-VIP user whose context is a FragmentActivity gets the VIP
            // offer, which refreshes the data afterwards and falls back to recharge. A VIP user,
            // or any other context, goes straight to recharge.
            profileContent(
                meViewModel,
                userInfo,
                vipInfo,
                vipInfo?.isVip == true,
                0f,
                uiState.giftWallListBinding,
                false,
                uiState.relationInfoList[RelationType.FOLLOW] ?: 0,
                uiState.relationInfoList[RelationType.FANS] ?: 0,
                uiState.newFansCount,
                uiState.relationInfoList[RelationType.FRIENDS] ?: 0,
                uiState,
                onVipClick = { val host = context as? androidx.fragment.app.FragmentActivity; if (vipInfo?.isVip == true || host == null) openRecharge(context) else com.synomex.feature.wallet.openVipOffer(host, meViewModel::refreshData) { openRecharge(context) } },
                onBalanceClick = { openRecharge(context) },
                onWalletClick = { openRecharge(context) },
                onFollowClick = { openRelations(context, PageType.FollowerPage) },
                onFansClick = { openRelations(context, PageType.FansPage) },
                onFriendsClick = { openRelations(context, PageType.FriendPage) },
            )
            // The tap does nothing while no user is known, since the gift wall URL needs the uid.
            GiftWallRow(uiState.totalGiftNum, uiState.totalGiftValue) {
                userInfo?.let { openWebPageDefault(H5UrlProvider.buildGiftWallUrl(it.uid)) }
            }
            // The owner is passed along so the Collect-tab entry can switch tabs in the shell's
            // MainUIViewModel.
            MeListModule(meViewModel, uiState.meFragmentList, uiState.itemList, uiState.showPartner) { item ->
                onMenuItemClick(context, owner, meViewModel, item)
            }
            // The list is collected inside the column, so a finished games refresh recomposes this
            // screen with the new list.
            val list by games.games.collectAsStateWithLifecycle()
            GameList(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp), list)
            VersionFooter(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp)
            )
        }
    }
}

/** The gift wall line under the header: gifts received and their total value. */
@Composable
fun GiftWallRow(giftNum: Int, giftValue: Int, onClick: () -> Unit) {
    // Modifier order matters here. The outer padding sits outside both the background and the tap
    // area. Because appClickable comes before the inner padding, the whole padded panel takes the
    // tap.
    Row(
        Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .fillMaxWidth()
            .background(Color(0x0FFFFFFF), RoundedCornerShape(16.dp))
            .appClickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all leftover width, so the count text sits at the end of the
        // row.
        Text(stringResource(R.string.me_gift_wall), color = Color.White, fontSize = 16.sp, modifier = Modifier.weight(1f))
        // The format string receives the gift count first and then the value, in that order.
        Text(
            stringResource(R.string.me_gift_wall_count, giftNum, giftValue),
            color = colorResource(R.color.white_82p),
            fontSize = 12.sp
        )
    }
}

/**
 * The menu blocks: the primary block, then the secondary one (each a rounded panel of rows), then
 * the live-apply entry, the H5 wallet entry, the partner entry and the remote-config centres.
 */
@Composable
fun MeListModule(
    meViewModel: MeViewModel,
    items: List<MeMenuItem>,
    centres: List<MeItem>,
    showPartner: Boolean,
    onItemClick: (Any) -> Unit,
) {
    // Rows are taken by position among the sectioned items, so all Primary items must come before
    // all Secondary ones in items. For example, with [Primary, Primary, Secondary, Module],
    // primary is 2 and secondary is 1. The first panel shows items 0 and 1, and the second drops 2
    // and takes 1.
    val primary = items.count { it.section() == MeMenuSection.Primary }
    val secondary = items.count { it.section() == MeMenuSection.Secondary }
    MeItemList(items, 0, primary, onItemClick)
    MeItemList(items, primary, secondary, onItemClick)
    // Every module item goes through MenuModule, which draws nothing unless its live mode is the
    // apply mode.
    items.filterIsInstance<MeMenuItem.MeMenuModuleItem>().forEach { module ->
        MenuModule(module) { onItemClick(module) }
    }
    // Share items all carry the same wallet H5 title; only the URL each one opens differs.
    items.filterIsInstance<MeMenuItem.MeShareItem>().forEach { share ->
        MeCommendRowItem(stringResource(R.string.me_wallet_h5)) { onItemClick(share) }
    }
    // The partner row opens its fixed URL directly rather than through onItemClick.
    if (showPartner) {
        MeCommendRowItem(stringResource(R.string.me_partner)) { openWebPageDefault(H5UrlProvider.PARTNER_URL) }
    }
    // DebugEntry rows use MenuRow with 8dp of top padding and its own title resource. The anchor
    // and agency centres pass themselves to onItemClick, which opens their URLs.
    centres.forEach { centre ->
        when (centre) {
            is MeItem.AnchorCenter -> MeCommendRowItem(stringResource(R.string.me_anchor_center)) { onItemClick(centre) }
            is MeItem.AgencyCenter -> MeCommendRowItem(stringResource(R.string.me_agency_center)) { onItemClick(centre) }
            is MeItem.DebugEntry -> MenuRow(centre.titleRes, 8, centre.type) { onItemClick(centre) }
        }
    }
}

/** [count] menu rows of [items] from [index] on, in one rounded panel (none when count is 0). */
@Composable
fun MeItemList(items: List<MeMenuItem>, index: Int, count: Int, onItemClick: (Any) -> Unit = {}) {
    // Items whose section is null are removed before drop, so module and share items never shift
    // the indices. With count 0, or index past the end, no panel is drawn at all.
    val rows = items.filter { it.section() != null }.drop(index).take(count)
    if (rows.isEmpty()) return
    Column(
        Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .fillMaxWidth()
            .background(Color(0x0FFFFFFF), RoundedCornerShape(16.dp))
    ) {
        // Rows inside a panel get no top padding; only the panel itself is spaced from what lies
        // above it.
        rows.forEach { item -> MenuRow(item.titleRes(), 0, item.type()) { onItemClick(item) } }
    }
}

/** One menu row (MeCommendRowItem: its title and the end arrow), [topPadding] dp above it; [value] is its kind. */
@Composable
fun MenuRow(title: Int, topPadding: Int, value: Int, onAction: () -> Unit) {
    // The padding sits on the wrapping Box, so the row's tap area starts below the gap.
    Box(Modifier.padding(top = topPadding.dp)) {
        MeCommendRowItem(stringResource(title), onAction)
    }
}

/** The live entry: shown while the account may apply to go live (its material upload page). */
@Composable
fun MenuModule(item: MeMenuItem.MeMenuModuleItem, onClick: () -> Unit) {
    // Any other live mode renders nothing, and no empty panel is left behind.
    if (item.liveMode is LiveMode.LiveModeApply) {
        Column(
            Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color(0x0FFFFFFF), RoundedCornerShape(16.dp))
        ) {
            MeCommendRowItem(stringResource(R.string.me_live_apply), onClick)
        }
    }
}

/** The app's version under the menu. */
@Composable
fun VersionFooter(modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(
            stringResource(R.string.msg_version, AppInfoData.versionName),
            color = colorResource(R.color.white_82p),
            fontSize = 12.sp
        )
    }
}

/** Opens an H5 page of the app (in WebViewActivity); [source] is the page's entry code. */
fun openWebPage(url: String, source: String) {
    // The top activity is used rather than a caller's context. If the stack is empty, the call
    // returns silently.
    val context: Context = ActivityStack.getTopActivity() ?: return
    WebViewActivity.Launcher.start(context, url, source)
}

/**
 * Works like openWebPage but uses the launcher's default entry, and is likewise skipped when no
 * activity is on top.
 */
fun openWebPageDefault(url: String) {
    val context: Context = ActivityStack.getTopActivity() ?: return
    WebViewActivity.Launcher.startDefault(context, url)
}

/** The settings button: the settings screen. */
fun onContextAction(context: Context) {
    SettingActivity.start(context)
}

/** The wallet: the coin centre behind MeModuleService (PayActivityStartMgr's wallet). */
private fun openRecharge(context: Context) {
    // RechargeFrom.MePage marks the Me page as the entry point of the recharge flow.
    MeModuleService.getService().navigateToRecharge(context, RechargeFrom.MePage, 0)
}

/** The relation lists, through the registry's MainNavigator (ProfileNavigator). */
private fun openRelations(context: Context, page: PageType) {
    // If the registry has no MainNavigator, the tap does nothing.
    val navigator = ServiceRegistry.getService(MainNavigator::class.java) ?: return
    // FollowerPage opens openRank and FansPage opens openHome. Every other page type, FriendPage
    // included, opens openFriends.
    when (page) {
        PageType.FollowerPage -> navigator.openRank(context)
        PageType.FansPage -> navigator.openHome(context)
        else -> navigator.openFriends(context)
    }
}

/**
 * What each menu entry opens. The rows' own titles name their resources only, so the entries are
 * read in the order of the Me page's jobs: the wallet, the coin records, the purchases (the
 * Collect tab), the invite code, help and feedback, the settings.
 */
private fun onMenuItemClick(context: Context, owner: ViewModelStoreOwner?, meViewModel: MeViewModel, item: Any) {
    // As a statement, the when ignores any type not listed. The Collect-tab switch needs a
    // non-null owner and is skipped otherwise. The invite dialog reloads the user data through its
    // callback. DebugEntry does nothing.
    when (item) {
        is MeMenuItem.MeMenuSpacerItem -> openRecharge(context)
        is MeMenuItem.MeMenuGroupItem -> openWebPage(H5UrlProvider.COIN_RECORDS_URL, "5")
        is MeMenuItem.MeMenuPlainItem -> owner?.let { ViewModelProvider(it)[MainUIViewModel::class.java].setSelectTab(MainPageType.CollectList(3)) }
        is MeMenuItem.MeMenuFooterItem -> InviteCodeDialog.show(InviteCodeDialog.Builder()) { meViewModel.refreshData() }
        is MeMenuItem.MeMenuDividerItem -> openWebPageDefault(H5UrlProvider.FEEDBACK_URL)
        is MeMenuItem.MeMenuSwitchItem -> SettingActivity.start(context)
        is MeMenuItem.MeMenuModuleItem -> openWebPageDefault(H5UrlProvider.UPLOAD_URL)
        is MeMenuItem.MeShareItem -> WebViewActivity.Launcher.startDefault(context, item.url)
        is MeItem.AnchorCenter -> WebViewActivity.Launcher.startDefault(context, item.url)
        is MeItem.AgencyCenter -> WebViewActivity.Launcher.startDefault(context, item.url)
        is MeItem.DebugEntry -> Unit
    }
}

/**
 * Only the six listed row types have a section; everything else returns null, which keeps it out
 * of MeItemList's panels.
 */
private fun MeMenuItem.section(): MeMenuSection? = when (this) {
    is MeMenuItem.MeMenuSpacerItem -> section
    is MeMenuItem.MeMenuGroupItem -> section
    is MeMenuItem.MeMenuPlainItem -> section
    is MeMenuItem.MeMenuFooterItem -> section
    is MeMenuItem.MeMenuDividerItem -> section
    is MeMenuItem.MeMenuSwitchItem -> section
    else -> null
}

/**
 * The same six types as section() are listed here. Any row that passes MeItemList's filter
 * therefore has a real title, and the 0 fallback is never used for them.
 */
private fun MeMenuItem.titleRes(): Int = when (this) {
    is MeMenuItem.MeMenuSpacerItem -> titleRes
    is MeMenuItem.MeMenuGroupItem -> titleRes
    is MeMenuItem.MeMenuPlainItem -> titleRes
    is MeMenuItem.MeMenuFooterItem -> titleRes
    is MeMenuItem.MeMenuDividerItem -> titleRes
    is MeMenuItem.MeMenuSwitchItem -> titleRes
    else -> 0
}

/**
 * This mirrors titleRes(), and MeItemList passes the value on to MenuRow as the row's value.
 */
private fun MeMenuItem.type(): Int = when (this) {
    is MeMenuItem.MeMenuSpacerItem -> type
    is MeMenuItem.MeMenuGroupItem -> type
    is MeMenuItem.MeMenuPlainItem -> type
    is MeMenuItem.MeMenuFooterItem -> type
    is MeMenuItem.MeMenuDividerItem -> type
    is MeMenuItem.MeMenuSwitchItem -> type
    else -> 0
}
