/*
 * Builds three tracking events from fixed keys and string parameters: one when an item is
 * favorited or unfavorited, and one each when an item on the favorites page is clicked or shown.
 * Each method hands its key and parameters to the onMtdEvent builder inherited from MtdTracker.
 * The sealed classes limit each choice to fixed integers, which are turned into strings when
 * added.
 */
package com.obronix.stat.mtd

import com.obronix.stat.MtdTracker

object StatMtdCollectionUtils : MtdTracker {

    fun collectSource(cid: String, vid: String, type: FavoriteType, source: FavoriteSource) {
        onMtdEvent {
            key { "user_favorite_source" }
            addParam { "cid" to cid }
            addParam { "vid" to vid }
            // Collect records "1" and cancel records "0".
            addParam { "type" to type.value.toString() }
            addParam { "source" to source.value.toString() }
        }
    }

    fun collectionItemClick(tab: PageTab, cid: String, rank: String) {
        onMtdEvent {
            key { "user_favorite_page_click" }
            addParam { "tab" to tab.value.toString() }
            addParam { "cid" to cid }
            // rank is passed through unchanged, with no check that it is numeric.
            addParam { "rank" to rank }
        }
    }

    fun collectionItemShow(tab: PageTab, cid: String, rank: String) {
        onMtdEvent {
            key { "user_favorite_page_show" }
            addParam { "tab" to tab.value.toString() }
            addParam { "cid" to cid }
            addParam { "rank" to rank }
        }
    }

    sealed class FavoriteType(val value: Int) {
        object FavoriteTypeCollect : FavoriteType(1)
        object FavoriteTypeCancel : FavoriteType(0)
    }

    sealed class FavoriteSource(val value: Int) {
        object FavoriteSourceFirst : FavoriteSource(0)
        object FavoriteSourceSecond : FavoriteSource(1)
        object FavoriteSourceThird : FavoriteSource(2)
        object FavoriteSourceOther : FavoriteSource(3)
    }

    sealed class PageTab(val value: Int) {
        object PageTabFirst : PageTab(0)
        object PageTabSecond : PageTab(1)
    }

}
