/*
 * Runs the multi-channel diamond purchase screen. onCreate reads an optional "info" Builder and a
 * list of PChannelAndGoods, stores both in the view model's UI state and starts balance
 * collection. It logs the page show with IntCodeCPairOne and passes the RechargeFrom straight to
 * the Compose content.
 */
package com.synomex.feature.wallet.diamond

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ad.BaseActivity2
import app.codes.IntCodeCPair.IntCodeCPairOne
import com.obronix.stat.mtd.StatMtdWalletUtils
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.wallet.model.PChannelAndGoods
import kotlinx.coroutines.flow.update

class DiamondMulChannelActivity : BaseActivity2() {

    internal val viewModel by viewModels<DiamondMulChannelViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).navigationBarColor(R.color.white).init()

        val param = intent?.extras?.getParcelable<Builder>("info")

        // The goods are read as a parcelable ArrayList under the same key that DiamondBuyActivity
        // reads as a single object, so the caller must write the list form.
        val goodsList = intent.extras?.getParcelableArrayList<PChannelAndGoods>("pay_channel_and_goods_list")
        goodsList?.let {
            viewModel.mutableUiState.update { state -> state.copy(pChannelAndGoods = it) }
        }

        // When no Builder was passed, this falls back to RechargeFrom.Default, the same default as
        // the no-argument Builder constructor.
        val mRecharge = param?.from ?: RechargeFrom.Default
        viewModel.mutableUiState.update { it.copy(from = mRecharge) }

        viewModel.collectBalance()

        StatMtdWalletUtils.diamondPageShow(IntCodeCPairOne)

        setContent {
            ScaledContent {
                // This content gets the RechargeFrom itself instead of a payload built from it.
                DiamondMulChannelContent(this, mRecharge).Content()
            }
        }
    }

    /**
     * The parcel layout is the same as in DiamondBuyActivity.Builder, but this is a separate
     * class, so callers must put this Builder under "info".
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
                return Builder(parcel.readParcelable<RechargeFrom>(Builder::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

}
