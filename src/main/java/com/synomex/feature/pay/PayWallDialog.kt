/*
 * Presents a full-screen pay wall as a dialog fragment whose Compose content reads from
 * PayWallViewModelRefactored. onCreateView unpacks the parcelled Builder, seeds the view model and
 * its uiState, and fires analytics events. It then starts two collectors: one dismisses the
 * dialog, and the other turns PayAction events into purchase launches or follow-up dialogs.
 * onViewCreated sizes the window and then requests guide info. The Launcher companion packs the
 * Builder into the "info" argument before showing, and the nested offer dialogs are kept in fields
 * so a repeated event does not stack a second copy.
 */
package com.synomex.feature.pay

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.codes.TitleBase
import app.log.LogHub
import app.subscription2.PayChannel
import app.subscription2.toProductDetails
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.stat.AbTestConfig
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.utils.ToastHelper
import com.synomex.common.stat.service.StateServiceUtils
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.dialog.guidelogin.GuideLoginDismissListener
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.createPayParams
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldSubPackDialog
import com.synomex.feature.pay.widget.PayWallContent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.stat.firebase.FirebaseService
import libx.stat.appsflyer.AppsFlyerService

/**
 * Implements DialogInterface.OnKeyListener so onCreateView can register this instance on its own
 * dialog, routing key presses to onKey.
 */
class PayWallDialog : AppBaseDialogFragment(),DialogInterface.OnKeyListener {
    /**
     * Scoped to this fragment by viewModels, so the state and the viewModelScope launches below
     * outlive the collectors' cancellation but not the fragment's ViewModelStore.
     */
    val viewModel: PayWallViewModelRefactored by viewModels<PayWallViewModelRefactored>()

    /**
     * Functional interface carrying a limited-discount goods item and a price to whoever is set as
     * listener.
     */
    fun interface GoodsCallback{
        fun onGoodsSelected(limitedGoods:GetLimitDiscountGoodsRspBinding,price:Long)
    }

    var listener : GoodsCallback? = null

    /**
     * Assigned only by Launcher.show; reading it on an instance created any other way throws
     * because the lateinit property was never initialised.
     */
    lateinit var onDismissAction: Function0<Unit>

    /**
     * Holds the last SubscriptionGuideDialog so a new ShowDiscountDialog event is ignored while
     * that one is still showing.
     */
    private var guideDialog : SubscriptionGuideDialog? = null
    
    /**
     * Same role as guideDialog, for the FirstPayDialog opened by ShowYearSubscriptionFirstDialog.
     */
    private var firstDialog : FirstPayDialog? = null


    override fun shouldApplyTheme()=false

    override fun isGuideLoginDialog() = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setOnDismissListener(GuideLoginDismissListener(this,1))
        // Null when no arguments or no "info" entry were set; every read below then falls back to
        // a default.
        val info = arguments?.getParcelable<Builder>("info")

        // The Builder fields map onto differently named view model and state fields: episodeNo
        // becomes retryCount, cid becomes sceneKey, subsType becomes adShowTotalCount,
        // discountType becomes adShowedCount, and showGuide becomes canUnLock.
        viewModel.retryCount =  info?.episodeNo ?: 0
        viewModel.sceneKey = info?.cid.orEmpty()
        viewModel.sourceFrom = info?.source
        val adShowTotalCount = info?.subsType ?: 0
        val adShowedCount = info?.discountType ?: 0
        // Defaults to true, so a dialog opened without a Builder starts with canUnLock set.
        val canUnLock = info?.showGuide ?: true
        val episodeInfo = info?.externData ?: EpisodeInfoBinding()

        // Per-episode coin fee scaled by the repository's volume, e.g. coinFee 30 with volume 2
        // gives 60; the result is narrowed with toInt() when stored below.
        val price =  episodeInfo.coinFee * VideoDetailsDataSourceRepo.volume

        // update applies the copy to the current value, so other uiState fields keep their values
        // while refreshHours is reset to 0.
        viewModel.uiState.update {
            it.copy(
                price = price.toInt(),
                adShowTotalCount = adShowTotalCount,
                adShowedCount = adShowedCount,
                refreshHours = 0,
                canUnLock = canUnLock
            )
        }

        // Reports with the episode number as subtitle and the cid as title, read back from the
        // view model fields just set.
        StatMtdVideoUtils.reportPaymentGoods(
            type = 0,
            subtitle = viewModel.retryCount.toString(),
            title = viewModel.sceneKey
        )

        // When both A/B caches are empty, the customised-link event fires only if either deep-link
        // map has entries; otherwise nothing is sent. When either cache has data, the plain
        // service event fires instead.
        if (AbTestConfig.eventCache.isEmpty() && AbTestConfig.experimentCache.isEmpty()) {
            if (DeviceInfoCache.getDeepLinkMapObject2().deepLinkMap.isNotEmpty() || DeviceInfoCache.getDeepH5LinkMapObject2().deepH5LinkMap.isNotEmpty()) {
                StateServiceUtils.onServiceEventCustomizeLink { }
            }
        } else {
            StateServiceUtils.onServiceEvent { }
        }

        FirebaseService.onFirebaseEvent("addpaymentInfo")
        AppsFlyerService.onAFEvent("addpaymentInfo")
        // Without this registration onKey is never called and key presses get the dialog's default
        // handling.
        dialog?.setOnKeyListener(this@PayWallDialog)

        // Runs in the fragment's lifecycleScope, so every emission of dismissFlow closes the
        // dialog for as long as the fragment lives.
        lifecycleScope.launch {
            viewModel.dismissFlow.collectLatest {
                dismiss()
            }
        }

        val cid = viewModel.sceneKey
        val episodeNo = viewModel.retryCount
        val source =  viewModel.sourceFrom
        // A single PayLoad with from_page_second "3" is shared by every BuySubscription and
        // BuyGood event. Fields set by one purchase stay in place for the next; for example,
        // original_price and offer_id are overwritten only when an offer id exists or the type is
        // Gold.
        val payLoad = PayLoad(cid = cid, vid = episodeNo, from = source, from_page_second = "3")

        lifecycleScope.launch {
            // collectLatest cancels the handler for the previous action when a new one arrives,
            // which is why the slow subscription work is launched into viewModelScope.
            viewModel.eventFlowReadOnly.collectLatest { action ->
                LogHub.defaultLog.d("onCreateView: 接受事件"+action)
                when(action){
                    is PayAction.BuySubscription ->{
                        // Launched in viewModelScope so it keeps running if collectLatest cancels
                        // this handler; requireActivity inside it throws if the fragment has been
                        // detached by then.
                        viewModel.viewModelScope.launch {
                            val product = action.productDetailsSelf
                            // Mark the chosen product as selected within the group that contains it
                            val group = viewModel.uiState.value.walletBeanList.firstOrNull { payGroup ->
                                payGroup.subscriptionBean.value.items.any { it == product }
                            }
                            // Only the group holding the product changes: its subscription items
                            // end with exactly the matching ones selected and all of its gold
                            // goods deselected, while other groups keep their selection.
                            if (group != null) {
                                group.subscriptionBean.value.items.forEach { it.beSelect.value = it == product }
                                group.walletGoldBean.value.goodsList.forEach { it.beSelect.value = false }
                            }
                            // subscriptionCheck gates the purchase; when it is false a formatted
                            // toast is shown and no payment starts.
                            if (viewModel.uiStateReadOnly.value.subscriptionCheck) {
                                // createPayParams runs this lambda with the product's details, and
                                // the lambda copies offer data into the shared payLoad.
                                val method = action.productDetailsSelf.createPayParams { details ->
                                    val useAlternateOffer = details.isThird
                                    val originalPrice = details.originalPrice
                                    val selfType = details.productDetailsSelfType
                                    val goodsInfoItem = details.goodsInfoItem
                                    // When isThird is false the offer comes from
                                    // subscriptionDetail; otherwise it comes from thirdPartyBean,
                                    // with planId used as the offer id.
                                    if (!useAlternateOffer) {
                                        val offerDetails = details.subscriptionDetail
                                        if (offerDetails != null) {
                                            payLoad.subs_type = goodsInfoItem.type
                                            // Price and offer id are recorded when an offer id is
                                            // present, or for Gold products even when the offer id
                                            // is null or empty.
                                            if (!offerDetails.offerId.isNullOrEmpty() || selfType is ProductDetailsSelfType.Gold) {
                                                payLoad.original_price = originalPrice
                                                payLoad.offer_id = offerDetails.offerId
                                            }
                                        }
                                    } else {
                                        val alternateOffer = details.thirdPartyBean
                                        if (alternateOffer != null) {
                                            payLoad.subs_type = goodsInfoItem.type
                                            val offerId = alternateOffer.planId
                                            if (!offerId.isNullOrEmpty() || selfType is ProductDetailsSelfType.Gold) {
                                                payLoad.original_price = originalPrice
                                                payLoad.offer_id = offerId
                                            }
                                        }
                                    }
                                }
                                // Set again after createPayParams returns, from the same
                                // goodsInfoItem, so subs_type is filled even when both offer
                                // objects were null; discount_type is set only here.
                                payLoad.subs_type = action.productDetailsSelf.goodsInfoItem.type
                                payLoad.discount_type = action.productDetailsSelf.goodsInfoItem.userDiscountType
                                val userInfo = AccountManager.getUserInfoMkv().userInfo
                                val hostActivity = requireActivity()
                                PayPanelHelper.launchSubscription(hostActivity, method, payLoad, userInfo, "PayWallDilaog")
                            } else {
                                ToastHelper.show(getString(2131953043, getString(2131953042), getString(2131953040)))
                            }
                        }
                    }
                    is PayAction.BuyGood ->{
                        // When checkBuyAllowed rejects the goods for the current user, the event
                        // is dropped without feedback here.
                        if (PayPanelHelper.checkBuyAllowed(action.good, AccountManager.getUserInfoMkv().userInfo)) {
                            val hostActivity = requireActivity()
                            // The completion callback calls onGoodsPurchased only when the bought
                            // goodsId equals that of the limited-discount goods in uiState; other
                            // purchases leave the view model untouched.
                            PayPanelHelper.buyGoods(hostActivity, action.good, payLoad, action.channel) { goods ->
                                if (goods.goodsId == viewModel.uiStateReadOnly.value.limitDiscountGood.goodsId) {
                                    viewModel.onGoodsPurchased()
                                }
                            }
                        }
                    }
                    is PayAction.ShowYearSubscriptionFirstDialog -> {
                        LogHub.payLog.i("收到ShowYearSubscriptionFirstDialog")
                        // The activity check keeps the requireActivity call below from throwing
                        // while the fragment is detached.
                        if (activity != null) {
                            val shownDialog = firstDialog
                            if (shownDialog == null || !shownDialog.isShowing){
                                LogHub.payLog.i("YearSubscriptionFirstDialog.show: 年首充订阅优惠弹窗弹出")
                                val hostActivity = requireActivity()
                                val goodsList = action.subscriptionGoodsList.toMutableList()
                                val newFirstDialog = FirstPayDialog()
                                newFirstDialog.setOnDismissListener {
                                    LogHub.payLog.i("YearSubscriptionFirstDialog.dismiss: 年首充订阅优惠弹窗关闭")
                                }
                                // Each product in the copied list gets fromSecond set to
                                // TitleBase.TitleL.Default before the dialog receives the items.
                                newFirstDialog.items = goodsList.toMutableStateList().also { stateList ->
                                    stateList.forEach { item ->
                                        item.products.forEach {  product ->
                                            product.fromSecond = TitleBase.TitleL.Default
                                        }
                                    }
                                }
                                newFirstDialog.show(hostActivity)
                                // Assigned after show, and each selection builds a fresh PayLoad
                                // tagged "13", so the shared payLoad above is not touched.
                                newFirstDialog.onSelectionChanged = { channel: PayChannel ->
                                    val mPayLoad = PayLoad(
                                        cid = viewModel.sceneKey,
                                        vid = viewModel.retryCount,
                                        from = viewModel.sourceFrom,
                                        from_page_second = "13"
                                    )
                                    val productDetails = channel.toProductDetails{
                                        mPayLoad.subs_type = it.goodsInfoItem.type
                                        mPayLoad.discount_type = it.goodsInfoItem.userDiscountType
                                    }
                                    val userInfo = AccountManager.getUserInfoMkv().userInfo
                                    viewModel.viewModelScope.launch {
                                        // On a successful purchase the first-pay dialog closes
                                        // itself; the pay wall stays open.
                                        PayPanelHelper.launchSubscription(requireActivity(), productDetails, mPayLoad, userInfo, "PayWallDilaog3", {
                                            LogHub.payLog.i("购买成功")
                                            newFirstDialog.dismiss()
                                        })
                                    }
                                }
                                // Stored only when a new dialog was created, replacing any
                                // reference to one that is no longer showing.
                                firstDialog = newFirstDialog
                            }
                        }
                    }


                    is PayAction.ShowDiscountDialog -> {
                        if (activity != null) {
                            val shownDialog = guideDialog
                            if (shownDialog == null || !shownDialog.isShowing){
                                LogHub.payLog.i("SubscriptionGuideDialog.show: 金币转订阅弹窗弹出")
                                // The list is copied into an ArrayList for newInstance. The
                                // dismiss lambda sends PayAction.Idle, which this same collector
                                // handles by opening RepeatBuyGoldSubPackDialog.
                                val newGuideDialog = SubscriptionGuideDialog.newInstance(action.totalPrice, ArrayList(action.subscriptionGoodsList)){
                                    viewModel.sendEvent(PayAction.Idle)
                                    LogHub.payLog.i("SubscriptionGuideDialog.dismiss: 金币转订阅弹窗关闭->展示金币复购礼包弹窗【金币订阅商品】")
                                }

                                // Mirrors the first-pay flow with page tag "10"; toProductDetails
                                // fills subs_type and discount_type from the chosen channel's
                                // goods item.
                                newGuideDialog.onSelectionChanged={ channel: PayChannel ->
                                    val mPayLoad = PayLoad(
                                        cid = viewModel.sceneKey,
                                        vid = viewModel.retryCount,
                                        from = viewModel.sourceFrom,
                                        from_page_second = "10"
                                    )
                                    val vipProductDetails = channel.toProductDetails{
                                        mPayLoad.subs_type = it.goodsInfoItem.type
                                        mPayLoad.discount_type = it.goodsInfoItem.userDiscountType
                                    }
                                    val userInfo = AccountManager.getUserInfoMkv().userInfo
                                    viewModel.viewModelScope.launch {
                                        PayPanelHelper.launchSubscription(requireActivity(), vipProductDetails, mPayLoad, userInfo, "PayWallDilaog2", {
                                            LogHub.payLog.i("购买成功")
                                            newGuideDialog.dismiss()
                                        })
                                    }
                                }
                                guideDialog = newGuideDialog
                            }
                        }
                    }


                    is PayAction.Idle ->{
                        // Reached after the guide dialog is dismissed. The repeat-buy dialog gets
                        // a payload tagged "14"; its first callback refreshes subscriptions
                        // through getSubscription, and its second does nothing.
                        val hostActivity = requireActivity()
                        RepeatBuyGoldSubPackDialog.show(hostActivity, PayLoad(
                            cid = viewModel.sceneKey,
                            vid = viewModel.retryCount,
                            from = viewModel.sourceFrom,
                            from_page_second = "14"), {
                            viewModel.getSubscription()
                        }, { })
                    }
                }
            }

        }

        // The whole UI is Compose; ScaledContent wraps PayWallContent, which reads the same view
        // model this method just seeded.
        return ComposeView(requireContext()).apply{
            setContent {
                ScaledContent {
                    PayWallContent(viewModel)
                }
            }
        }
    }



    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        LogHub.defaultLog.d("onKey:" + keyCode + " ,event " + event)
        // Key code 4 closes the dialog without a state-loss check and is consumed; as there is no
        // check on event action, both down and up events for it return true.
        if (keyCode == 4) {
            dismissAllowingStateLoss()
            return true
        }
        // Any other key returns false, so the dialog's default key handling still applies.
        return false
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        val hostActivity = activity
        // The navigation-bar result is only written to the log; nothing else reads it.
        val hasNavigationBar = if (hostActivity == null) false else ImmersionBar.hasNavigationBar(hostActivity)
        LogHub.defaultLog.d("这里走不走: " + hasNavigationBar + "   isSupportNavigationIconDark")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
        // The window is widened to match the parent in both directions after the view exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val immersionBar = ImmersionBar.with(this)
        // The status-bar colour takes effect only once init() is called on the same ImmersionBar
        // instance.
        immersionBar.statusBarColor(2131099875)
        immersionBar.init()
        setDimBehind(0f)
        // Guide info is requested only after the view is created, so the Compose content is
        // already observing uiState.
        viewModel.requestGuideInfo()
    }

    /**
     * Argument bundle for the dialog; fields are written and read positionally, so writeToParcel
     * and createFromParcel must keep the same order.
     */
    class Builder(
        val cid: String = "",
        val episodeNo:Int = 0,
        val source: String? = null,
        val subsType:Int = 0,
        val discountType:Int = 0,
        val flags:Int = 0,
        val showGuide:Boolean = true,
        val externData: EpisodeInfoBinding = EpisodeInfoBinding()
    ): Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cid)
            dest.writeInt(episodeNo)
            dest.writeString(source)
            dest.writeInt(subsType)
            dest.writeInt(discountType)
            dest.writeInt(this.flags)
            // The boolean travels as 1 or 0 and is restored by comparing the int with 0.
            dest.writeInt(if (showGuide) 1 else 0)
            // The flags passed here are the method parameter, not the flags property written just
            // above with this.flags.
            dest.writeParcelable(externData,flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class BuilderCreator : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // Values are read in the same order as writeToParcel; cid is non-null on write, so
                // the !! after its readString() holds for parcels this class wrote.
                return Builder(
                    parcel.readString()!!,
                    parcel.readInt() ,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()!=0,
                    parcel.readParcelable(Builder::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls<Builder>(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = BuilderCreator()
        }
    }


    companion object Launcher {
        /**
         * Arguments and onDismissAction are set before show(context), so onCreateView finds the
         * Builder under the same "info" key; the shown instance is returned to the caller.
         */
        fun show(context: Context, build: Builder, clickDismissFunction: () -> Unit = {}): PayWallDialog {
            return PayWallDialog().apply {
                this.arguments = Bundle().apply {
                    putParcelable("info", build)
                }
                this.onDismissAction = clickDismissFunction
            }.apply { show(context) }

        }
    }

}
