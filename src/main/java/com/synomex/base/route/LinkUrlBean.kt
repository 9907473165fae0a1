package com.synomex.base.route

import android.os.Parcelable
import com.obronix.stat.mtd.DeeplinkSource
import kotlinx.parcelize.Parcelize

/**
 * A link the main shell is to open, with where it came from (push, deferred deep link, AppsFlyer,
 * clipboard...). Handed to MainActivity as the extra link_url and held in MainLinkCache.
 */
@Parcelize
data class LinkUrlBean(val url: String?, val source: DeeplinkSource) : Parcelable
