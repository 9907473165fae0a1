/*
 * Describes the Me entry of the main page with fixed type 4, a title read from a string resource,
 * and separate drawables for the normal and selected icons.
 */
package com.synomex.feature.main.vm

import com.synomex.base.common.bean.MainPageType
import com.synomex.base.utils.ResourceUtils2

class MeMainPageItem(
    override val page: MainPageType.Me
) : MainPageItem {
    override val title: String
        get() = ResourceUtils2.getString(com.synomex.base.R.string.drm_personal_me)
    override val iconRes: Int
        get() = com.synomex.base.R.drawable.btn_navi_me_s
    override val selectedIconRes: Int
        get() = com.synomex.base.R.drawable.btn_navi_me_l
    override val type: Int
        get() = 4
}
