/*
 * Implements MeModuleService by passing each call on to account, wallet, web-link and
 * phone-linking helpers, and keeps no state of its own. The three flow getters return the flows
 * held by AccountFlowManager. The update methods read the current balance snapshot from
 * AccountManager, change one field and hand the result to AccountFlowManager.updateBalance.
 * Wealth-level updates go straight to AccountFlowManager. The navigation methods start activities,
 * and recharge navigation works only when an AppCompatActivity stands behind the given Context.
 */
package me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.api.MeModuleService
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.UserLevelInfoBinding
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.main.ui.phone.LinkPhoneNumberActivity
import com.synomex.feature.wallet.PayActivityStartMgr
import com.synomex.util.WebLinkOpener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import app.log.LogHub
import libx.android.common.contextConvertActivity

internal class MeModuleServiceImpl: MeModuleService{
    /**
     * Returns AccountFlowManager's own flow with no mapping or filtering, so every caller collects
     * the same stream.
     */
    override fun userInfoFlow(): Flow<UserInfoBinding?> {
        return AccountFlowManager.userInfoFlow
    }

    override fun balanceFlow(): StateFlow<Double> {
        return AccountFlowManager.goldBalanceFlow
    }

    override fun userLevelFlow(): Flow<UserLevelInfoBinding> {
        return AccountFlowManager.userLevelInfoFlow
    }

    override fun startNativeWebLink(context: Context?, url: String?, webType: String) {
        WebLinkOpener.openWebView(context, url, webType)
    }

    override fun navigateToRecharge(context: Context, from: RechargeFrom, type: Int) {
        try {
            // Unwraps the Context to an Activity. Any Exception thrown here or while starting the
            // wallet is caught below and only logged, so callers never get a thrown Exception from
            // this method.
            val activity = context.contextConvertActivity<Activity>()
            // A null result or a non-AppCompat activity fails this check, so the method logs and
            // returns without navigating.
            if (activity !is AppCompatActivity) {
                LogHub.main.w("navigateToRecharge: failed")
                return
            }

            PayActivityStartMgr.startToWalletAct(
                activity, from, type
            )
        } catch (e: Exception) {
            LogHub.main.w("navigateToRecharge: failed ${e.message}")
        }
    }

    override fun navigationToLinkPhoneNumber(context: Context, accountType: Int, metaType: Int) {
        LinkPhoneNumberActivity.start(context, accountType, metaType)
    }

    override fun navigationToLinkPhoneNumberForResult(
        activity: Activity,
        accountType: Int,
        metaType: Int,
        loginSourceFrom: LoginSourceFrom
    ) {
        // Unlike navigationToLinkPhoneNumber, this builds the intent here so it can be started for
        // a result. The extras carry the account type under "AccountType", the meta type under
        // "k_meta" and a Builder made from the login source as the Parcelable "info".
        val intent = Intent(activity, LinkPhoneNumberActivity::class.java)
        intent.apply {
            putExtra("AccountType",accountType)
            putExtra("k_meta", metaType)
            val bundle = Bundle()
            bundle.putParcelable("info", LinkPhoneNumberActivity.Companion.Builder(loginSourceFrom))
            putExtras(bundle)
        }
        // Request code 0 is the code the calling activity receives back in onActivityResult for
        // this launch.
        activity.startActivityForResult(intent,0)
    }

    override fun showInformationPageDialog() {
    }

    override fun refreshBalance(scope : CoroutineScope) {
        AccountFlowManager.refreshBalance(scope)
    }

    override fun updateCoins(coins: Double) {
        // Copies the current balance snapshot, changes only the coins (gold) and publishes it.
        // Every other field keeps its snapshot value.
        val new = AccountManager.getBalanceInfo().copy(gold = coins)
        AccountFlowManager.updateBalance(null, new)
    }

    override fun updateDiamond(diamond: Int) {
        // The Int diamond count is widened to Long for currentCrystal, so 250 becomes 250L, and
        // every other balance field keeps its snapshot value.
        val new = AccountManager.getBalanceInfo().copy(currentCrystal = diamond.toLong())
        AccountFlowManager.updateBalance(null, new)
    }

    override fun updateWealthLevel(level: Int, exp: Long, next: Long) {
        AccountFlowManager.updateWealthLevel(level, exp, next)
    }

}
