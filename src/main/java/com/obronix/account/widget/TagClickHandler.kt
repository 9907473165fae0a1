/*
 * Implements a one-argument click callback whose meaning depends on the type given at
 * construction. Type 0 treats the Int as a character offset into annotated agreement text. Any
 * other type treats the Int as an index into a tag list. The text and obj parameters are untyped
 * and are cast inside each branch, so a mismatched pair of type and arguments fails with
 * ClassCastException only when invoked.
 */
package com.obronix.account.widget

import app.tracking.LiveRoomStats
import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import app.codes.HomeEvent
import com.api.MeModuleService
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.dalneza.tag.DalneZaTagBean
import app.web2.H5UrlProvider

class TagClickHandler(private val type: Int, private val text: Any, private val obj: Any) :
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (type) {
            0 -> {
                val text = text as AnnotatedString
                val context = obj as Context
                // The two tag checks run independently. An offset covered by a "clickTag"
                // annotation opens the terms URL, and nothing opens when the service instance is
                // null.
                text.getStringAnnotations("clickTag", index, index).firstOrNull()?.let {

                    // 处理点击关键词的操作
                    val service = MeModuleService.getInstance()
                    if (service != null) {
                        service.startNativeWebLink(context, H5UrlProvider.TERM_URL, "")
                    }
                }

                text.getStringAnnotations("clickTag2", index, index).firstOrNull()?.let {

                    // 处理点击关键词的操作
                    val service = MeModuleService.getInstance()
                    if (service != null) {
                        service.startNativeWebLink(context, H5UrlProvider.PRIVACY_URL, "")
                    }
                }
            }
            else -> {
                val socialSquareViewModel = text as SocialSquareViewModel
                val beans = obj as SnapshotStateList<DalneZaTagBean>
            // The stat is reported before the index is used, so it is recorded even if the lookup
            // below throws.
            LiveRoomStats.reportButtonK(
                HomeEvent.HomeClickHotLabel(
                    socialSquareViewModel.currentTab(),
                    socialSquareViewModel.currentTabId()
                )
            )
                // An index outside beans throws IndexOutOfBoundsException. Selection is first
                // cleared on every tag, then set only on the first tag with a matching label, so
                // at most one tag stays selected; with no match, all end up deselected.
                val item = beans[index]
                for (tag in socialSquareViewModel.tagList) {
                    tag.beSelect.value = false
                }
                val tagBean =
                    socialSquareViewModel.tagList.firstOrNull { it.tagItem.tagLabel == item.tagItem.tagLabel }
                if (tagBean != null) {
                    tagBean.beSelect.value = true
                }

                // The event is sent even when no tag matched.
                socialSquareViewModel.sendEvent("setHotSelectTag")
            }
        }
    }
}
