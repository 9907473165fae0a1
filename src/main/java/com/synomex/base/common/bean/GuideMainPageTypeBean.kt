/*
 * Carries the main page to open as a parcelable value, defaulting to VideoSquare.
 */
package com.synomex.base.common.bean

import android.os.Parcelable
import com.zalrimex.utils.INoProguard
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideMainPageTypeBean(
    var type: MainPageType = MainPageType.VideoSquare,
) : INoProguard, Parcelable
