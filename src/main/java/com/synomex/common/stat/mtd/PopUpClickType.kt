package com.synomex.common.stat.mtd

/** The launch pop-up's kind as the pop-up events report it: code is the pop-up's type (PopTypeBinding value). */
sealed class PopUpClickType(val code: Int) {
    data object Common : PopUpClickType(0)
    data class RecommendedVideo(val cid: String) : PopUpClickType(1)
    data object H5Task : PopUpClickType(2)
    data object FirstLogin : PopUpClickType(3)
    data object LiveTask : PopUpClickType(4)
    data object ToLiveTask : PopUpClickType(5)
    data object ToAudioTask : PopUpClickType(6)
    data object RenewVip : PopUpClickType(7)
    data object CoinSubReward : PopUpClickType(8)
    data object AdUnlock : PopUpClickType(9)
}
