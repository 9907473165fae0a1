package com.synomex.feature.main.ui

import app.deeplink.DeeplinkRouter
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.common.stat.mtd.PopUpClickType as PopUpSource
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.synomex.feature.main.vm.MainUIViewModel

// MainUIViewModel's pop-up click, kept beside the pop-up dialog until the deep-link router is in
// the build.

/** The pop-up's image or button: opens its link and reports the click. */
fun MainUIViewModel.onPopUpClick(item: PopUpItemBinding, source: PopUpSource) {
    DeeplinkRouter.dispatch(item.actionUrl, DeeplinkSource.Other())
    StatMtdClickUtils.userPopUpsClick(source, 0)
}
