/*
 * Builds content for two call sites from one function object. Kind 0 takes a Context and returns
 * an EffectLayout wired to two callbacks. Any other kind takes a LazyListScope and adds one list
 * item per element of a persistent list. The argument and the captured values are cast unchecked,
 * so they must match the kind.
 */
package com.obronix.av.room.customization.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import com.obronix.av.room.presentation.screen.liveMultiMic.applyUserListContentType
import com.obronix.av.room.presentation.screen.liveMultiMic.applyUserListItems
import com.synomex.base.effect.EffectLayout

// Builds one of two pieces of content, chosen by [kind], for the given argument.
@Suppress("UNCHECKED_CAST")
class CustomizationContentBuilder(
    val kind: Int,
    val first: Any?,
    val second: Function<*>,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> createEffectLayout(arg as Context)
        else -> buildApplyUserList(arg as LazyListScope)
    }

    /**
     * The callbacks go to the queue listener in the order first, second. Gift sound is turned off
     * and interception on before the layout is returned.
     */
    private fun createEffectLayout(context: Context): EffectLayout {
        return EffectLayout(context).apply {
            addQueueStateListener(EffectPreview.QueueCallbacks(first as () -> Any?, second as () -> Any?))
            setGiftSoundEnabled(false)
            setInterceptorEnabled(true)
        }
    }

    /**
     * The key is null, so items are identified by position. Content type and item content come
     * from helpers fed the same list.
     */
    private fun buildApplyUserList(scope: LazyListScope) {
        val items = first as PersistentList<*>
        scope.items(
            count = items.size,
            key = null,
            contentType = applyUserListContentType(items),
            itemContent = applyUserListItems(items, second as Function2<*, *, *>)
        )
    }
}
