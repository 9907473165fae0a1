/*
 * Applies a chosen MainPageType as the main view model's selected tab, for use as a collector
 * callback.
 */
package com.synomex.feature.main

import com.synomex.base.common.bean.MainPageType

class MainActivityInitUiEventSelectTab(private val activity: MainActivity) {

    operator fun invoke(mainPageType: MainPageType) {
        activity.mainUIViewModel.setSelectTab(mainPageType)

    }
}
