/*
 * Describes the for-you tab of the main page, giving its localized title, normal and selected
 * icons, and a fixed numeric type.
 */
package com.synomex.feature.main.vm

import com.synomex.base.common.bean.MainPageType
import com.synomex.base.utils.ResourceUtils2

class ForYouItem(
    override val page: MainPageType.ForYou,
) : MainPageItem {
    override val title: String
        get() = ResourceUtils2.getString2(R.string.for_you_tab)
    override val iconRes: Int
        get() = R.drawable.feature_main_ic_bottom_for_you
    override val selectedIconRes: Int
        get() = R.drawable.feature_main_ic_bottom_for_you_select
    /**
     * Fixed at 2, distinct from the 3, 5 and 6 returned by the other tab items.
     */
    override val type: Int
        get() = 2
}
