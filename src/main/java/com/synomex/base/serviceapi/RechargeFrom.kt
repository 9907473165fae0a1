package com.synomex.base.serviceapi

// Written from its callers: the tree holds no RechargeFrom. Each case carries what its callers build it
// with (a room id and the second id they pass, a link, the pay wall's scene key and retry count); the
// wallet screens read it back to fill their stat payload.

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a recharge screen was opened from. */
sealed class RechargeFrom : Parcelable {
    @Parcelize
    object Default : RechargeFrom()

    @Parcelize
    object MePage : RechargeFrom()

    /** Opened by a deep link or an H5 page; url is that link. */
    @Parcelize
    class H5LinkUrl(val url: String) : RechargeFrom()

    /** The gift panel's balance ran short in a room. */
    @Parcelize
    class GiftNotEnough(val roomId: String, val sceneUid: String = "") : RechargeFrom() {
        val rid: String get() = roomId
    }

    /** The red packet's balance ran short in a room. */
    @Parcelize
    class RedPackNotEnough(val roomId: String, val sceneUid: String = "") : RechargeFrom() {
        val rid: String get() = roomId
    }

    /** The balance shown beside the gift panel or red packet. */
    @Parcelize
    class GiftAndRedPackBalance(val roomId: String, val sceneUid: String = "") : RechargeFrom() {
        val rid: String get() = roomId
    }

    /** The pay wall's "view all" in the wallet. */
    @Parcelize
    class PayWallAllViewForWallet(val sceneKey: String, val retryCount: Int) : RechargeFrom()
}
