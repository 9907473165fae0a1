/*
 * Describes the video square page as a main page item, giving its title, normal and selected
 * icons, and a fixed type.
 */
package com.synomex.feature.main.vm

import com.synomex.base.common.bean.MainPageType
import com.synomex.base.utils.ResourceUtils2
import com.synomex.feature.main.R

class VideoSquareTab(
    override val page: MainPageType.VideoSquare
) : MainPageItem {
    /**
     * A getter rather than a stored value, so the string lookup runs again on every read of title.
     */
    override val title get() = ResourceUtils2.getString2(R.string.video_square_title)
    override val iconRes: Int get() = R.drawable.common_foldable_icon_home_squate

    override val selectedIconRes: Int get() = R.drawable.common_foldable_icon_home_squate_selected

    /**
     * Stored once at construction and always 0 for this tab.
     */
    override val type: Int = 0

}
