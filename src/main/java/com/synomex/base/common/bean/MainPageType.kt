/*
 * Describes a main page as a parcelable variant whose page index sits in the shared page property.
 */
package com.synomex.base.common.bean

import android.os.Parcelable
import com.zalrimex.utils.INoProguard
import kotlinx.parcelize.Parcelize

sealed class MainPageType(val page: Int) : Parcelable, INoProguard {
    @Parcelize
    data class ForYou(val t: Int = 0) : MainPageType(1)


    @Parcelize
    data object VideoSquare : MainPageType(0)

    /**
     * In this and each variant below, page equals the init the caller passes in.
     */
    @Parcelize
    data class LiveRoom(val init: Int) : MainPageType(init)

    @Parcelize
    data class CollectList(val init: Int) : MainPageType(init)

    @Parcelize
    data class Me(val init: Int) : MainPageType(init)

    @Parcelize
    data class MessageChat(val init: Int) : MainPageType(init)
}
