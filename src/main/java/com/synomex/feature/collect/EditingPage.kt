/*
 * Which editing mode the collect screen is in: none, or selecting collected or history videos,
 * each mode holding its own mutable selection list.
 */
package com.synomex.feature.collect

import com.obronix.grpc.model.video.VideoInfoBinding

sealed class EditingPage {
    object NonePage : EditingPage() {
    }

    data class CollectEditingPage(val collectionSelectList: MutableList<VideoInfoBinding> = ArrayList()) :
        EditingPage() {
    }

    data class HistoryEditingPage(val historySelectList: MutableList<VideoInfoBinding> = ArrayList()) :
        EditingPage() {
    }
}
