/*
 * Holds one AdKind per open-ad slot, each defaulting to SecondAdKind; only the soft and reward
 * slots are reassignable.
 */
package com.synomex.advertise

data class  AdLoaderState(
    val appColdOpenAd: AdKind = AdKind.SecondAdKind,
    var appSoftOpenAd: AdKind = AdKind.SecondAdKind,
    val appNativeOpenAd: AdKind = AdKind.SecondAdKind,
    var appRewardOpenAd: AdKind = AdKind.SecondAdKind
)
