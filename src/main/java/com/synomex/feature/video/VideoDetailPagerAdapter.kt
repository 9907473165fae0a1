/*
 * Builds one fragment for each page of the video detail pager, choosing the fragment class from
 * the page's type and packing its inputs into a Bundle. Item ids are each PageListData's hashCode,
 * so getItemId and containsItem together tell FragmentStateAdapter which fragments to keep when
 * pageList is replaced. createFragment takes the page from the main view model's uiState rather
 * than from pageList, so the two lists must agree position by position. It also reads and updates
 * activity state, namely lastSelectedIndex, pausedTime and firstEntry.
 */
package com.synomex.feature.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.log.LogHub
import com.synomex.feature.video.data.PageListData
import com.synomex.feature.video.data.PageListDataExtend
import com.synomex.feature.video.data.VideoDetailFragmentType
import com.synomex.feature.video.ui.main.VideoAdFragment
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.feature.video.ui.main.VideoLastFragment
import com.synomex.feature.video.ui.main.reclive.VideoRecLiveFragment

class VideoDetailPagerAdapter(
    val fragmentActivity: VideoDetailActivity,
    val factory: Callback
): FragmentStateAdapter(fragmentActivity){

    /** Handed in by the activity that owns the pager. */
    interface Callback

    /**
     * Item count and ids come from this list, but createFragment indexes the uiState list, so a
     * position past the end of that list throws IndexOutOfBoundsException.
     */
    var pageList: List<PageListData> = emptyList()

    override fun containsItem(itemId: Long): Boolean {
        // This scans every page and compares its hash with the id. Two pages with equal hashCode
        // share one id and therefore one saved fragment state.
        return pageList.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val logHub = LogHub.getDefaultLog()
        logHub.d("createFragment: position=$position")
        val mediaNetworkStateListener = MediaNetworkStateListener(fragmentActivity)
        val fromShare = VideoDetailActivity.fromShare
        val model = fragmentActivity
        val pageListData =
            model.getMainViewModel().uiState.value.pageList[position]
        LogHub.getDefaultLog().d("position=$position, pageData=$pageListData")

        // 2: last page, 3: ad, 4: recommended live, anything else: drama episode
        return when (pageListData.type) {
            4 -> {
                // Only the recommended-live branch records its position here, and it does so when
                // the fragment is created.
                model.lastSelectedIndex = position
                // The cast throws ClassCastException if a type-4 page carries any other data
                // class; the ad branch below has the same rule.
                val recLivePageItemData = pageListData.data as PageListDataExtend.RecLivePageItemData
                val recLiveExtentInfo = VideoRecLiveFragment.Builder(recLivePageItemData)
                VideoRecLiveFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("extentInfo", recLiveExtentInfo)
                    }
                }
            }

            3 -> {
                val adItemData = pageListData.data as PageListDataExtend.AdItemData
                val videoAdExtentInfo = VideoAdFragment.Builder(adItemData)
                VideoAdFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("extentInfo", videoAdExtentInfo)
                    }
                }
            }

            2 -> {
                val videoLastExtentInfo = VideoLastFragment.Builder(model.videoInfo.cid)
                VideoLastFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("extentInfo", videoLastExtentInfo)
                    }
                }
            }

            else -> {
                // This is set only once, while it is still 0. For example, with lastOpenTime 1000
                // ms before now it becomes 1000, and later episode fragments keep it and pass it
                // on as KEY_ACTIVITY_CREATE_TIME.
                if (model.pausedTime == 0L) {
                    model.pausedTime = System.currentTimeMillis() -VideoDetailActivity.lastOpenTime
                }


                var fragmentType: VideoDetailFragmentType = VideoDetailFragmentType.Default
                val vid = pageListData.data!!.vid

                // Resume data goes to the first created fragment whose vid matches the activity's
                // video and whose linkInfo has a non-empty cid. Clearing firstEntry means every
                // later or recreated fragment gets Default.
                if (model.videoInfo.vid == vid && model.videoInfo.linkInfo != null &&
                    model.videoInfo.linkInfo?.cid.orEmpty().isNotEmpty() &&
                    model.firstEntry
                ) {
                    LogHub.getDefaultLog()
                        .d("create: 最近看的为这一集。" + model.videoInfo.vid + " 播放数据为:" + model.videoInfo.linkInfo)
                    val videoDetailDto = model.videoInfo
                    fragmentType = VideoDetailFragmentType.PlayFrom(videoDetailDto)
                    model.videoInfo.linkInfo
                    model.firstEntry = false
                }

                val cid = model.videoInfo.cid
                val rootId = model.getMainViewModel().repo.videoInfo?.rootId ?: ""
                // Only an empty cover string falls back to coverUrl. A null linkInfo or null cover
                // takes the else branch and passes an empty string.
                val coverUrl = if (model.videoInfo.linkInfo?.cover?.isEmpty() == true) {
                    model.videoInfo.coverUrl
                } else {
                    model.videoInfo.linkInfo?.cover.orEmpty()
                }
                val fragmentCreateTime = System.currentTimeMillis()
                val activityCreateTime = model.pausedTime
                // The listener and the two view models are set on the instance, apart from the
                // Bundle arguments.
                VideoDetailV2Fragment().apply {
                    listener = mediaNetworkStateListener
                    arguments = Bundle().apply {
                        putInt("key_position", position)
                        putString("key_cid", cid)
                        putInt("key_vid", vid)
                        putString("key_root_id", rootId)
                        putString("key_url", coverUrl)
                        putLong("key_second", pageListData.startTime)
                        putLong("KEY_FRAGMENT_CREATE_TIME", fragmentCreateTime)
                        putLong("KEY_ACTIVITY_CREATE_TIME", activityCreateTime)
                        putParcelable("key_fragment_type", fragmentType)
                    }
                    togetherWatchViewModel = model.togetherWatchViewModel
                    videoActCollectViewModel = model.getMainViewModel().actCollectViewModel
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return pageList.size
    }

    /**
     * This must use the same hash as containsItem, or kept fragments would be treated as removed.
     */
    override fun getItemId(position: Int): Long {
        return pageList[position].hashCode().toLong()
    }
}
