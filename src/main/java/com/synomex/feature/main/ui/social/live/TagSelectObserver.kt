package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.log.LogHub
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.dalneza.tag.DalneZaTagBean
import kotlinx.coroutines.flow.collectLatest
import feature.social.preview.SocialSquarePreviewUtil

/**
 * Refreshes previews for this page's grid whenever the view model selects a tag matching this
 * page. It collects until the calling coroutine is cancelled, and collectLatest cancels an
 * unfinished refresh once a newer selection arrives.
 */
internal suspend fun observeSelectTag(
    vm: SocialSquareViewModel,
    pageIndex: Int,
    tagItem: RoomListTagsCfgBinding,
    index: Int,
    tagLiveList: List<DalneZaTagBean>,
    state: LazyGridState
) {

    vm.selectTagBeanFlow.collectLatest {
        val pageLiveIndex = it?.index
        val selectTagName = it?.tag
        LogHub.log.i("preview selectTagBeanFlow collectLatest index: $pageLiveIndex tag: $selectTagName selectIndex: $pageIndex tagLabel: ${tagItem.tagLabel}")
        // A match needs a non-null selection with the same page index and tag label; index < size
        // guards the tagLiveList lookup below.
        if (it != null && index < tagLiveList.size && pageLiveIndex == pageIndex && selectTagName == tagItem.tagLabel) {
            LogHub.log.i("preview selectTagBeanFlow index: $pageLiveIndex tag: $selectTagName size: ${tagLiveList[index].list.value.size}")
            // Previews use the tag's current list value, not a grid roomList.
            SocialSquarePreviewUtil.refreshPreviews(
                state,
                vm,
                tagLiveList[index].list.value,
                vm.previewRooms.items.value.isNotEmpty(),
                vm.previewQueue.items.value.isNotEmpty()
            )
        }
    }
}
