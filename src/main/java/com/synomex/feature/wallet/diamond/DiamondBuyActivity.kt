/*
 * Runs the single-channel diamond purchase screen. onCreate reads an optional Builder and a single
 * PChannelAndGoods from the intent extras and copies them into the view model's UI state. It
 * starts balance collection, then turns the RechargeFrom case into a PayLoad that it hands to the
 * Compose content. Billing results reach JustPay before the superclass. The balance held when the
 * activity object is built is reported on destroy, together with the balance and VIP status read
 * at that moment.
 */
package com.synomex.feature.wallet.diamond

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.net.toUri
import app.ad.BaseActivity2
import app.codes.IntCodeCPair.IntCodeCPairTwo
import com.obronix.stat.mtd.StatMtdWalletUtils
import com.obronix.stat.bean.TradeWalletPageSource
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.wallet.model.PChannelAndGoods
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.paypanel.module.LoadingDialogHolder
import kotlinx.coroutines.flow.update
import libx.android.billing.JustPay

class DiamondBuyActivity : BaseActivity2() {

    internal val viewModel by viewModels<DiamondBuyViewModel>()

    /**
     * This is read once, when the activity object is constructed and before onCreate runs, so it
     * keeps the balance at entry for the exit statistic in onDestroy.
     */
    private val initialBalance = AccountManager.currentBalance

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // JustPay gets the first claim on every result. When it returns true, the result counts as
        // consumed and the superclass never sees it.
        if (JustPay.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .init()

        // Both extras are optional. A missing "info" falls back to RechargeFrom.Default, and a
        // missing goods extra leaves pChannelAndGoods as it already was in the state.
        val param = intent?.extras?.getParcelable<Builder>("info")
        val goodsList = intent.extras?.getParcelable<PChannelAndGoods>("pay_channel_and_goods_list")
        goodsList?.let {
            viewModel.mutableUiState.update { state -> state.copy(pChannelAndGoods = it) }
        }
        val mRecharge = param?.from ?: RechargeFrom.Default
        viewModel.mutableUiState.update { it.copy(from = mRecharge) }

        viewModel.collectBalance()
        // This default payload is kept for Default, MePage and PayWallAllViewForWallet, and for H5
        // links that have no gameName.
        var payload = PayLoad()

        // The room cases all tag the payload with their rid and from_page_second "6". For example,
        // GiftNotEnough with rid r gives PayLoad(room_id = r, from_page_second = "6").
        val tradeSource: TradeWalletPageSource = when (mRecharge) {
            is RechargeFrom.PayWallAllViewForWallet -> TradeWalletPageSource.Other
            RechargeFrom.MePage -> TradeWalletPageSource.MyScreenPage
            is RechargeFrom.GiftNotEnough -> {
                payload = PayLoad(room_id = mRecharge.rid, from_page_second = "6")
                TradeWalletPageSource.RoomGiftBalanceUnEnough
            }

            is RechargeFrom.RedPackNotEnough -> {
                payload = PayLoad(room_id = mRecharge.rid, from_page_second = "6")
                TradeWalletPageSource.RoomPacketBalanceUnEnough
            }

            is RechargeFrom.GiftAndRedPackBalance -> {
                payload = PayLoad(room_id = mRecharge.rid, from_page_second = "6")
                TradeWalletPageSource.RoomBalance
            }

            RechargeFrom.Default -> TradeWalletPageSource.Other
            is RechargeFrom.H5LinkUrl -> {
                val uri = mRecharge.url.toUri()
                // For a url ending in "?gameName=x" this yields "x". A missing parameter becomes
                // "" through orEmpty, which keeps the default payload.
                val gameSessions = uri.getQueryParameter("gameName").orEmpty()
                if (gameSessions.isNotEmpty()) {
                    payload = PayLoad(game_name = gameSessions, from_page_second = "7")
                }
                TradeWalletPageSource.H5ScreenPage
            }
        }

        StatMtdWalletUtils.diamondPageShow(IntCodeCPairTwo)

        setContent {
            ScaledContent {
                DiamondBuyScreenContent(this, payload).Content()
            }
        }
    }

    override fun onPause() {
        // The loading dialog holder is shared, so on pause a visible dialog is dismissed and the
        // reference is cleared, which stops it outliving this screen's foreground time.
        LoadingDialogHolder.run {
            currentDialog
                ?.takeIf { it.isShowing }
                ?.dismiss()
            currentDialog = null
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        val isVip = AccountManager.getVipInfo().isVip
        val endBalance = AccountManager.currentBalance
        StatMtdWalletUtils.walletPageExit(initialBalance, isVip, endBalance)
    }

    /**
     * Carries the RechargeFrom that onCreate reads under "info". writeToParcel and
     * createFromParcel must stay symmetric, because each one handles only the single from value.
     */
    class Builder(val from: RechargeFrom) : Parcelable {

        constructor() : this(RechargeFrom.Default)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(from, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // The !! throws if the parcel held null where a RechargeFrom was expected.
                return Builder(parcel.readParcelable<RechargeFrom>(Builder::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

}
