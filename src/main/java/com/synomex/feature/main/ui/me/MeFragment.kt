/*
 * Builds the profile ("me") tab as a Compose screen hosted in a fragment. onCreateView starts the
 * view model, loads payment and VIP data on IO coroutines, and returns a ComposeView that renders
 * MeFragmentScreen. The screen draws from two MeViewModel flows: one carries the user, VIP and
 * extra profile info, the other the gem price, gift remains and the list of action rows.
 * onViewCreated then starts collectors on the view lifecycle for purchase results, VIP config,
 * purchase events, user status, event-bus messages and phone binding. Those collectors open tip
 * dialogs, purchase dialogs or pay screens.
 */
package com.synomex.feature.main.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.synomex.R
import com.synomex.base.BaseActivity
import com.synomex.base.BaseFragment2
import com.synomex.base.app.AppInfoData
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.OverSideEvent
import com.synomex.base.common.eventbus.PageEvent
import com.synomex.base.ext.appClickable
import com.synomex.base.grpc.model.user.BuyVipDialogBinding
import com.synomex.base.utils.ResourceHelper
import com.synomex.base.widget.compose.ApplicationThemeWithSystemUI
import com.synomex.common.stat.mtd.StatMtdVipUtils
import com.synomex.common.stat.service.StateServiceReportUtils
import com.synomex.common.widget.ToolBarView
import com.synomex.feature.db.UserDataSourceRepo
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.ui.me.dialog.InviteCodeDialog
import com.synomex.feature.main.ui.me.widget.UserProfile
import com.synomex.feature.main.ui.setting.SettingActivity
import com.synomex.feature.pay.PayRepository
import com.synomex.feature.test.TestFunctionActivity
import com.synomex.feature.wallet.BuyVipConfirmDiscountDialog
import com.synomex.feature.wallet.BuyVipDialogs
import com.synomex.feature.wallet.BuyVipSource
import com.synomex.feature.wallet.PayActivityStartMgr
import com.synomex.feature.wallet.SimpleTipsDialog
import com.synomex.feature.wallet.VipBuyEvent
import com.synomex.feature.wallet.VipBuyViewModel
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListActivity
import com.synomex.protobuf.PbCommon.VIPType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import navigation.NavigationUtils
import routes.NavRoutes
import vip.VipConfig

/**
 * Fragment for the profile tab. Its UI state lives in two view models scoped to the fragment, so
 * they outlive a recreated view and are shared by every ComposeView it returns.
 */
class MeFragment : BaseFragment2() {

    companion object {
        /**
         * Creates the fragment with no arguments; all of its data is loaded after creation.
         */
        fun newInstance(): Fragment = MeFragment()
    }

    // MeViewModel
    private val meViewModel: MeViewModel by viewModels()

    // VipBuyViewModel
    private val vipBuyViewModel: VipBuyViewModel by viewModels()

    /**
     * Root composable. It reads both view model flows, so any new emission recomposes the toolbar,
     * profile block, action list and footer together.
     */
    @Composable
    fun MeFragmentScreen() {
        // MeViewModel
        val userInfoUiState by meViewModel.userInfoFlow().collectAsState(MeUiState(null, null))
        // Collected with lifecycle awareness, so this flow is only observed while the lifecycle is
        // at least STARTED and stops when the tab is in the background.
        val userActionState = meViewModel.eventsFlow().collectAsStateWithLifecycle()
        // Reading the value here makes the whole screen recompose when the module changes, for
        // example when the list of rows or the gem price updates.
        val meUserActionModule = userActionState.value

        // The Box fills the screen below the status bar. This lets the footer be pinned to the
        // bottom when the list is short.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // Everything in this column scrolls together, including the footer when it is placed
            // inline.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The action icon and its title open the settings entry through
                // onToolbarActionClick. The trailing empty lambda passes no content for the last
                // slot.
                ToolBarView(
                    Modifier.size(44.dp),
                    { onToolbarActionClick() },
                    R.drawable.user_main_act_setting_icon,
                    stringResource(R.string.user_main_msg_setting),
                    colorResource(R.color.me_toolbar_title),
                    16.sp
                ) {}
                // Profile data comes from the info flow, and the gem price and gift remains come
                // from the action module. A coin shortfall opens the pay screen. The buy button
                // wraps the pay panel launch between beforeOpenPayPanel and afterOpenPayPanel, and
                // copies the channels into a LinkedHashMap so the panel gets them in their
                // original iteration order.
                UserProfile(
                    userInfoUiState.userInfo,
                    userInfoUiState.vipInfo,
                    userInfoUiState.extraUserInfo,
                    meUserActionModule.gemPrice,
                    meUserActionModule.giftRemains,
                    onCoinLackClick = {
                        val activity = requireActivity() as AppCompatActivity
                        PayActivityStartMgr.showPay(activity)
                    },
                    onBtnBuyClick = {
                        beforeOpenPayPanel()
                        PayPanelListActivity.launch(
                            requireContext(),
                            PayPanelListActivity.Builder(
                                LinkedHashMap<PChannel, List<Goods>>(meViewModel.payChannels()),
                                ResourceHelper.getString(R.string.pay_panel_title)
                            )
                        )
                        afterOpenPayPanel()
                    },
                )

                // Card holding the action rows. Padding comes before background, so the
                // translucent white fill with 16dp rounded corners is drawn inside the 16dp side
                // margins and 8dp top margin.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp
                        )
                        .background(
                            Color(0x0FFFFFFF),
                            RoundedCornerShape(16.dp)
                        ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows are shown in ascending order. sortedBy is stable, so two items with the
                    // same order keep their list order. Each item type maps to its own click
                    // action, and item types not matched here render nothing.
                    meUserActionModule.list.sortedBy { it.order }.forEachIndexed { _, it ->
                        when (it) {
                            is MeListItem.PurchasedVideos -> {
                                MeCommendRowItem(it.title, {
                                    navigateToSection1()
                                })
                            }

                            is MeListItem.InviteCode -> {
                                MeCommendRowItem(it.title, {
                                    // Opens the invite code dialog with a default builder.
                                    InviteCodeDialog.show(
                                        requireContext(),
                                        InviteCodeDialog.Builder()
                                    ) {
                                        // Reloads the view model when the dialog calls back, so
                                        // the profile and rows reflect the result.
                                        meViewModel.refresh()
                                    }
                                })
                            }

                            is MeListItem.CollectionList -> {
                                MeCommendRowItem(it.title, {
                                    navigateToSection5()
                                })
                            }

                            is MeListItem.TestFunction -> {
                                MeCommendRowItem(it.title, {
                                    TestFunctionActivity.start(requireActivity() as AppCompatActivity)
                                })
                            }

                            is MeListItem.IndexedRoute -> {
                                MeCommendRowItem(it.title, {
                                    // Navigates to the indexed route with index 1.
                                    NavigationUtils.navigate(this@MeFragment, NavRoutes.indexedRoute(1))
                                })
                            }

                            is MeListItem.DeferredAction -> {
                                MeCommendRowItem(it.title, {
                                    lifecycleScope.launch {
                                    }
                                })
                            }

                            is MeListItem.Setting -> {
                                // Settings rows go through MeSettingRowItem, which decides from
                                // the row state whether to draw anything.
                                MeSettingRowItem(it, {
                                    SettingActivity.start(requireActivity())
                                })
                            }

                            is MeListItem.Recharge -> {
                                MeCommendRowItem(it.title, {
                                    navigateToSection3()
                                })
                            }

                            else -> {
                            }
                        }

                    }
                }

                // With six or more rows the content is tall enough to scroll, so the footer is
                // placed inline after a 20dp gap. With 8 rows, it appears under the card and
                // scrolls with it.
                if (meUserActionModule.list.size >= 6) {
                    VersionMessageAndPrivacy(
                        modifier = Modifier
                            .padding(top = 20.dp)
                    )
                }
            }

            // With fewer than six rows the footer sits outside the scrolling column, pinned to the
            // bottom centre of the Box. Exactly one of this branch and the inline one renders for
            // any list size.
            if (meUserActionModule.list.size < 6) {
                VersionMessageAndPrivacy(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }

    /**
     * Shows the purchase success tip. Its action restarts MainActivity, which needs the host
     * activity to be a BaseActivity for the cast to succeed.
     */
    private fun handleTipsBuyVipSuccess() {
        val tips = SimpleTipsDialog.newInstance(
            ResourceHelper.getString(
                R.string.tips_buy_vip_success_title
            ),
            ResourceHelper.getString(
                R.string.tips_buy_vip_success_action
            )
        ) {
            MainActivity.start(requireActivity() as BaseActivity)
        }
        tips.show(childFragmentManager)
    }

    /**
     * Shows the insufficient coins tip. Its confirm button opens the same pay screen that the
     * profile's coin shortfall callback opens.
     */
    private fun handleTipsCoinNotEnough() {
        val tips = SimpleTipsDialog.newInstance(
            ResourceHelper.getString(
                R.string.tips_coin_not_enough_title
            ),
            ResourceHelper.getString(
                R.string.dialog_confirm
            )
        ) {
            val activity = requireActivity() as AppCompatActivity
            PayActivityStartMgr.showPay(activity)
        }
        tips.show(childFragmentManager)
    }

    /**
     * Each section helper passes the route together with a label string; this one passes "3".
     */
    private fun navigateToSection3() {
        NavigationUtils.navigate(
            this,
            NavRoutes.section3(),
            "3"
        )
    }

    private fun navigateToSection1() {
        NavigationUtils.navigate(
            this,
            NavRoutes.section1(),
            "1"
        )

    }

    private fun navigateToSection5() {
        NavigationUtils.navigate(
            this, NavRoutes.section5(),
            "5"
        )
    }

    /**
     * The privacy and help routes are navigated without a label string, unlike the numbered
     * sections.
     */
    private fun navigateToPrivacyPolicy() {
        NavigationUtils.navigate(
            this, NavRoutes.privacyPolicy()
        )
    }

    private fun navigateToHelpAndFeedback() {
        NavigationUtils.navigate(
            this, NavRoutes.helpAndFeedback()
        )
    }

    /**
     * Default and Custom states both draw the same row with the same click. Any other row state
     * draws nothing, which hides the setting row.
     */
    @Composable
    fun MeSettingRowItem(item: MeListItem.Setting, onclick: () -> Unit = {
    }) {
        when (item.state) {
            SettingRowState.Default -> {
                MeCommendRowItem(item.title, {
                    onclick.invoke()
                })

            }

            is SettingRowState.Custom -> {
                MeCommendRowItem(item.title, {
                    onclick.invoke()
                })
            }

            else -> {

            }
        }
    }

    /**
     * Footer showing the app version above two underlined links, privacy policy and help and
     * feedback.
     */
    @Composable
    fun VersionMessageAndPrivacy(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The version text is formatted from AppInfoData.versionName at composition time.
            Text(
                text = stringResource(
                    R.string.msg_version,
                    AppInfoData.versionName
                ), color = colorResource(R.color.me_footer_text),
                fontSize = 12.sp, fontWeight = FontWeight.Normal
            )
            // The two links sit side by side, and the second is offset by 16dp. Each opens its
            // page through appClickable.
            Row {
                Text(
                    text = stringResource(
                        R.string.user_main_msg_user_privacy_text
                    ), color = colorResource(R.color.me_footer_text),
                    fontSize = 12.sp, fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.appClickable {
                        navigateToPrivacyPolicy()
                    }
                )

                Text(
                    stringResource(
                        R.string.custom_setting_help_and_feedback
                    ), color = colorResource(R.color.me_footer_text),
                    fontSize = 12.sp, fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .appClickable {
                            navigateToHelpAndFeedback()
                        }
                )
            }
        }
    }

    /**
     * Runs before onViewCreated, so the view model is initialised and its loads have started
     * before any view collectors exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Configures the system bars through ImmersionBar for this fragment before the view is
        // returned.
        ImmersionBar.with(
            this,
            false
        ).apply {
            x0()
            N()
        }

        // init runs on the main thread, before the IO loads below start.
        meViewModel.init()

        // These steps run in order inside one coroutine, so loadPayInfo only starts after
        // PayRepository.init returns. The coroutine is tied to the fragment lifecycle, so it
        // continues if only the view is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            PayRepository.init()
            meViewModel.loadPayInfo()
        }
        // The VIP load runs in its own coroutine, so it does not wait for the payment setup above.
        lifecycleScope.launch(Dispatchers.IO) {
            meViewModel.loadUserVip()
        }

        // The composition is disposed with the view tree lifecycle, so a recreated view builds a
        // fresh composition against the same view models.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ApplicationThemeWithSystemUI {
                    MeFragmentScreen()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view every time the fragment resumes, including on return from dialogs or
        // other screens, tagged "101".
        meViewModel.reportPageShow("101")
    }

    /**
     * Every collector started here uses the view lifecycle scope. They are cancelled in
     * onDestroyView and started again if the view is recreated, so none of them duplicate across
     * view instances.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The purchase result collector starts first, before any purchase event can lead the user
        // into a purchase.
        setBuyVipObserve()

        viewLifecycleOwner.lifecycleScope.launch {
            // Each VIP config emission is passed to onVipChanged.
            UserDataSourceRepo.vipConfigFlow().collect { config ->
                onVipChanged(config)
            }
        }

        viewLifecycleOwner.lifecycleScope.apply {
            launch {
                // ShowBuyVipTips opens the discount dialog when the event carries one, and
                // otherwise the default purchase dialog. CoinNotEnough opens the coin tip. Other
                // events are ignored.
                vipBuyViewModel.events().collect { event ->
                    when (event) {
                        is VipBuyEvent.ShowBuyVipTips -> {
                            val discountDialog = event.discountDialog
                            if (discountDialog != null) {
                                showBuyVipDiscountDialog(discountDialog)
                            } else {
                                showDefaultBuyVipDialog()
                            }
                        }

                        is VipBuyEvent.CoinNotEnough -> {
                            handleTipsCoinNotEnough()
                        }

                        else -> {
                        }
                    }
                }
            }

            launch {
                // collectLatest cancels a refresh still in progress when a newer user status
                // arrives.
                UserDataSourceRepo.userStatusFlow().collectLatest {
                    refreshVipUi()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Refreshes the screen state once each time a view is created.
            meViewModel.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A user update posted on the event bus refreshes the VIP UI. The subscription ends
            // with the view lifecycle.
            EventBus.subscribe<OverSideEvent.UserUpdate> {
                refreshVipUi()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Switching pages reloads the view model, so the tab shows fresh data when it becomes
            // visible again.
            EventBus.subscribe<PageEvent.SwitchPage> {
                meViewModel.refresh()
            }
        }

        // bind phone
        checkBindPhoneStatus()
    }


    private fun refreshVipUi() {
    }


    private fun onVipChanged(config: VipConfig) {
        val isVip: Boolean = UserDataSourceRepo.userInfo().isVip()
    }

    /**
     * Opens the discount confirmation dialog with the profile tab as its entry source for
     * statistics.
     */
    private fun showBuyVipDiscountDialog(binding: BuyVipDialogBinding) {
        BuyVipConfirmDiscountDialog.newInstance(
            binding,
            StatMtdVipUtils.VipDiscountEnterSource.Me
        ).show(childFragmentManager)
    }

    private fun showDefaultBuyVipDialog() {
        // Shows nothing when no VIP config is cached.
        val vipConfig = UserDataSourceRepo.vipConfig() ?: return
        // Converts the numeric VIP type from the config into the protobuf enum so its name can be
        // reported.
        val type = VIPType.forNumber(vipConfig.vipType)
        // Reports that the purchase dialog was shown, with the VIP type name and the value 2.
        StateServiceReportUtils.reportVipDialogShow(type.name, 2)
        BuyVipDialogs.newInstance(
            ResourceHelper.getString(R.string.buy_vip_dialog_title, vipConfig.price),
            ResourceHelper.getString(R.string.buy_vip_dialog_content),
            ResourceHelper.getString(R.string.dialog_confirm),
            {
                // Buys with the config captured when the dialog opened. The outcome arrives
                // through buyResult, which setBuyVipObserve collects.
                vipBuyViewModel.buyVip(vipConfig)
            },
            BuyVipSource.ME_PROFILE
        ).show(childFragmentManager)
    }

    /**
     * vip 购买
     */
    private fun setBuyVipObserve() {
        // Only successful results are acted on, by showing the success tip; failed results produce
        // no UI here.
        viewLifecycleOwner.lifecycleScope.launch {
            vipBuyViewModel.buyResult().collect { result ->
                if (result.isSuccess) {
                    handleTipsBuyVipSuccess()
                }
            }
        }
    }

    /**
     * 检查绑定手机号
     */
    private fun checkBindPhoneStatus() {
        // 检查绑定
        viewLifecycleOwner.lifecycleScope.launch {
            // Passes every phone binding change to the view model. collectLatest drops work for an
            // older value when a newer one arrives.
            UserDataSourceRepo.bindPhoneFlow().collectLatest {
                meViewModel.setBindPhone(it)
            }
        }
        // Sets the current binding state once, on the fragment scope, so the view model has a
        // value even before the flow emits. Both paths write through setBindPhone, and the last
        // write wins.
        lifecycleScope.launch {
            meViewModel.setBindPhone(UserDataSourceRepo.isBindPhone())
        }
    }

}
