/*
 * A single callback whose behaviour is chosen by kind, with action and context cast to different
 * types in each branch. Kind 0 maps a tapped text offset to web pages, kind 1 forwards a share
 * item and then runs a follow-up, and any other kind handles a text layout result. If kind does
 * not match the argument types, the casts throw ClassCastException.
 */
package com.obronix.account.widget

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.api.MeModuleService
import com.synomex.base.databean.ShareItemInfo
import me.saket.extendedspans.b_2
import app.web2.H5UrlProvider

class MultiActionCallback(private val kind: Int, private val action: Any?, private val context: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val index = value as Int
                val annotatedString = action as AnnotatedString
                // Both tags are checked independently at exactly the tapped offset, so an offset
                // covered by both opens both pages.
                val termRange = annotatedString.getStringAnnotations("clickTag", index, index).firstOrNull()
                val webContext = context as Context

                if (termRange != null) {
                    // If no service instance is available, the safe call skips opening the page.
                    MeModuleService.ServiceLocator.instance()?.startNativeWebLink(webContext, H5UrlProvider.TERM_URL, "")
                }

                if (annotatedString.getStringAnnotations("clickTag2", index, index).firstOrNull() != null) {
                    MeModuleService.ServiceLocator.instance()?.startNativeWebLink(webContext, H5UrlProvider.PRIVACY_URL, "")
                }
            }

            1 -> {
                // The share handler runs before the follow-up lambda.
                val info = value as ShareItemInfo
                (action as (ShareItemInfo) -> Unit).invoke(info)
                (context as () -> Unit).invoke()
            }

            else -> {
                val result = value as TextLayoutResult
                val extendedSpans = action as b_2
                // The text must carry the marker annotation before its spans can be drawn
                if (result.layoutInput.text.getStringAnnotations("extended_spans_marker", 0, 0).isEmpty()) {
                    throw IllegalStateException("ExtendedSpans#extend(AnnotatedString) wasn't called for this Text().")
                }
                // Each stored element is mapped against the new layout, replacing the previous
                // list before the wrapped layout callback runs.
                extendedSpans.b = extendedSpans.a.map { it.b(result) }
                (context as (TextLayoutResult) -> Unit).invoke(result)
            }
        }
    }
}
