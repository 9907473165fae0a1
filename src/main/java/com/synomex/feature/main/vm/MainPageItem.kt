/*
 * Contract each main tab item implements: page, title, icons and type.
 */
package com.synomex.feature.main.vm

import com.synomex.base.common.bean.MainPageType

interface MainPageItem {
    val page: MainPageType
    val title: String
    val iconRes: Int
    val selectedIconRes: Int
    val type: Int
}
