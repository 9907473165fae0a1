/*
 * Implements LoginNavigator by opening login, registration, profile-fill and web screens, and by
 * handling payment-result notifications. Both payment handlers stop
 * SubscriptionModule.paymentScope, decode the ByteString into a PaymentNotifyBinding, update
 * LoginHelper, report the purchase through dispatchPayResult and close a PayPanelActivity that is
 * on top of the stack. dispatchPayResult looks orders up by id in PaymentModule.goodsCache and
 * removes them once reported. createLoginIntent and createLoginDialog build a MainActivity intent
 * for notification deep links and a sized web bottom sheet.
 */
package com.synomex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.log.LogHub
import app.navigation.LoginNavigator
import com.obronix.account.LoginInActivity
import com.obronix.account.logout.LogoutSuccessActivity
import com.obronix.grpc.model.sysnotify.PaymentNotifyBinding
import com.obronix.grpc.model.user.IntoSetPageBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.google.protobuf.ByteString
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppInfoData
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PayResultEvent
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.route.LinkUrlBean
import com.synomex.common.stat.service.StateServiceReportUtils
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.SimInfoUtils
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.main.MainActivity
import com.synomex.feature.profile.edit.EditUserInfoActivity
import com.synomex.feature.profile.fill.FillUserInfoActivity
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.ui.serviceQR.ServiceQRCodeActivity
import com.synomex.feature.wallet.paypanel.PayPanelActivity
import com.synomex.feature.wallet.paypanel.module.PaymentModule
import com.synomex.feature.wallet.paypanel.module.SubscriptionModule
import com.synomex.feature.web.WebBottomSheetFragment
import com.synomex.feature.web.WebViewActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods

class MainModuleImpl : LoginNavigator {
    /**
     * The result depends only on the activity's type: true for VideoDetailActivity or
     * LogoutSuccessActivity, and false for any other activity.
     */
    override fun isLoggedIn(activity: Activity): Boolean {
        return activity is VideoDetailActivity || activity is LogoutSuccessActivity
    }

    override fun openLogin(
        context: Context,
        source: LoginSourceFrom,
        isOpenRegister: Boolean
    ) {
        // The Builder receives the localized title, the source, whether to open on registration
        // and the fixed value 4, in that order.
        LoginInActivity.LoginLauncher.start(
            context,
            LoginInActivity.Builder(
                ResourceUtils2.getString2(R.string.title_login_modle),
                source,
                isOpenRegister,
                4
            )
        )
    }

    override fun logout() {
        LoginHelper.fetchUserInfo()
    }

    override fun processPayResultNotifyVip(notifyData: ByteString?) {
        // This runs before the null check, so pending subscription-payment coroutines stop even
        // when the notification carries no data.
        SubscriptionModule.paymentScope.cancel(null)
        notifyData ?: return
        val notifyJson = PaymentNotifyBinding.fromByteString(notifyData)
        LogHub.getMainLog().i("processPayResultNotify: $notifyJson")
        // A payload that decodes to null is only logged, and no event, user refresh or report
        // follows.
        if (notifyJson != null) {
            EventBus.post(PayResultEvent)
            LoginHelper.handlePaymentNotify(notifyJson)
            LoginHelper.fetchUserInfo()
            dispatchPayResult(notifyJson)
            // Finishing runs in a new MainScope on the main dispatcher, after the synchronous
            // updates above, and it closes a PayPanelActivity only when one is on top of the
            // stack.
            MainScope().launch {
                val currentAct = ActivityStack.getTopActivity()
                if (currentAct is PayPanelActivity) currentAct.finish()
            }
        }
    }

    override fun openRegister(context: Context) {
        context.startActivity(Intent(context, EditUserInfoActivity::class.java))
    }

    override fun openSetPage(context: Context, binding: IntoSetPageBinding?) {
        // A null binding gives false for both flags, so no screen opens.
        val isNeedSetAge: Boolean = binding?.sexAge ?: false
        val isNeedSetNameAvatar: Boolean = binding?.nameAvatar ?: false
        LogHub.getMainLog().i("navigateToFillUserinfoActivityIfNeed: $binding")
        if (isNeedSetAge || isNeedSetNameAvatar) {
            context.startActivity(Intent(context, FillUserInfoActivity::class.java).apply {
                // The two extras carry which of the flags were set, and at least one of them is
                // true whenever the activity is started.
                putExtra("extra_set_age", isNeedSetAge)
                putExtra("extra_set_name_avatar", isNeedSetNameAvatar)
            })
        }
    }

    override fun openProfile(context: Context) {
        context.startActivity(Intent(context, ServiceQRCodeActivity::class.java))
    }

    override fun openWebLogin(
        activity: Context,
        url: String,
        keyType: String
    ) {
        WebViewActivity.Launcher.start(activity, url, keyType)
    }

    /**
     * Unlike the VIP handler, this posts PayResultEvent before decoding, so subscribers hear of it
     * even when the payload decodes to null, and it does not call LoginHelper.fetchUserInfo.
     */
    override fun processPayResultNotify(notifyData: ByteString?, classify: String) {
        SubscriptionModule.paymentScope.cancel(null)
        notifyData ?: return
        EventBus.post(PayResultEvent)
        val notifyJson = PaymentNotifyBinding.fromByteString(notifyData)
        LogHub.getMainLog().i("processPayResultNotify: $notifyJson")
        if (notifyJson != null) {
            LoginHelper.handleRechargeNotify(notifyJson, classify)
            dispatchPayResult(notifyJson)
            MainScope().launch {
                val currentAct = ActivityStack.getTopActivity()
                if (currentAct is PayPanelActivity) currentAct.finish()
            }
        }
    }

    fun dispatchPayResult(notifyJson: PaymentNotifyBinding) {
        val paymentNotifyBinding = notifyJson
        // The cached entry is removed after reporting, so a repeated notification for the same
        // order finds no key and is not reported again. For example, goodsId 12 with dollarsPrice
        // 4.99 gives reportCompletePayment("12", "4.99"). A key that maps to null is neither
        // reported nor removed.
        if (PaymentModule.goodsCache.containsKey(paymentNotifyBinding.wakaOrderId)) {
            val goods: Goods? = PaymentModule.goodsCache[paymentNotifyBinding.wakaOrderId]
            if (goods != null) {
                // The price comes from the notification, not from the cached goods.
                val moneyPrice: String = paymentNotifyBinding.dollarsPrice.toString()
                val goodProductId = goods.goodsId.toString()
                // The completed payment's report (service event, or the customize-link one when
                // only deep links are stored).
                StateServiceReportUtils.reportCompletePayment(goodProductId, moneyPrice)
                PaymentModule.goodsCache.remove(paymentNotifyBinding.wakaOrderId)
            }
        }
    }

    override fun createLoginIntent(
        url: String?,
        notifyId: String?,
        notifyTitle: String?,
        cusNotifyId: String?,
        cusNotifyTitle: String?,
        needReportPushNotifyClick: Boolean,
        isOffline: Boolean
    ): Intent {
        // This always targets MainActivity, and FLAG_ACTIVITY_CLEAR_TOP replaces any other flags,
        // so an existing MainActivity is reused and the activities above it are cleared.
        return Intent(AppInfoData.getAppContext(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // All extras, including the push ids and the click-report flag, are added only when
            // url is non-null, so a null url gives an intent with no extras.
            url?.let { url1 ->
                val linkUrlBean = LinkUrlBean(
                    url = url1,
                    source = DeeplinkSource.FromNotifyCallBack(isOffline)
                )
                putExtra("link_url", linkUrlBean)
                putExtra("need_report_push_notify_click", needReportPushNotifyClick)
                putExtra("push_id", notifyId)
                putExtra("push_type", notifyTitle)
                putExtra("cus_push_id", cusNotifyId)
                putExtra("cus_push_type", cusNotifyTitle)
                // This stores the build time in epoch milliseconds.
                putExtra("cus_push_current_ime", System.currentTimeMillis())
            }
        }
    }

    override fun createLoginDialog(
        context: Context,
        url: String,
        height: Int,
        leftRightClipDp: Int,
        showTitle: Boolean,
        showNavigationBar: Boolean
    ): DialogFragment {
        // height is a percentage of the screen size
        val heightPx = if (height > 0) {
            // The percentage is applied to the screen width: a height of 60 on a 1080-pixel-wide
            // screen gives (60 / 100f * 1080).toInt() = 648 px.
            val screenWidth = SimInfoUtils.getScreenWidth()
            (height / 100f * screenWidth).toInt()
        } else {
            0
        }
        val dialogFragment = WebBottomSheetFragment()
        dialogFragment.arguments = Bundle().apply {
            putString("URL", url)
            putInt("height", heightPx)
            putBoolean("SHOW_TITLE", showTitle)
            putBoolean("show_navigation_bar", showNavigationBar)
            putInt("left_right_clip_dp", leftRightClipDp)
        }
        // The fragment is shown here before it is returned, so the caller receives a dialog that
        // is already displayed.
        dialogFragment.show(context)
        return dialogFragment
    }
}
