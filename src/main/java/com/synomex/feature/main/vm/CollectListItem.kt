/*
 * Describes the collect-list tab of the main page, giving its localized title, normal and selected
 * icons, and a fixed numeric type.
 */
package com.synomex.feature.main.vm

import com.synomex.base.common.bean.MainPageType
import com.synomex.base.utils.ResourceUtils2

class CollectListItem(
    override val page: MainPageType.CollectList,
) : MainPageItem {
    override val title: String
        get() = ResourceUtils2.getString2(R.string.fav_tab)
    override val iconRes: Int
        get() = R.drawable.feature_main_ic_bottom_collect
    override val selectedIconRes: Int
        get() = R.drawable.feature_main_ic_bottom_collect_select
    /**
     * Fixed at 5, distinct from the 2, 3 and 6 returned by the other tab items.
     */
    override val type: Int
        get() = 5
}
