/*
 * Acts as one of two callbacks chosen by caseIndex, with source and captured cast differently in
 * each case. Case 0 treats its argument as a LazyListScope and adds one item per element of the
 * list held in the source MutableState, building each item's content from that list and the
 * captured function. Every other case treats its argument as a character offset into the source
 * AnnotatedString. When a "clickTag" range covers that offset, it builds the terms-and-rules H5
 * URL and hands it to WebLinkOpener with the captured Context.
 */
package com.obronix.av.sense.dialog

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.AnnotatedString
import com.synomex.base.utils.LanguageUtils
import com.synomex.util.WebLinkOpener
import kotlin.collections.H_2
import app.web2.H5UrlProvider

class ConfigFailureHandler(
    val caseIndex: Int,
    val source: Any,
    val captured: Any,
) : Function1<Any?, Unit> {
    override fun invoke(intercept: Any?) {
        when (caseIndex) {
            0 -> {
                val scope = intercept as LazyListScope
                // The list is read from the state when invoke runs, so the item count matches the
                // state's value at that moment.
                val styleItems = (source as MutableState<*>).value as List<*>
                val defaultContentType = `IxmeTroEffectPannelKt$IxmeTroEffectPartialMakeupPage$lambda$106$lambda$102$lambda$101$$inlined$items$default$1`.INSTANCE
                val size = styleItems.size
                val contentType = `IxmeTroEffectPannelKt$IxmeTroEffectPartialMakeupPage$lambda$106$lambda$102$lambda$101$$inlined$items$default$3`(
                    defaultContentType,
                    styleItems
                )
                val itemContent = `IxmeTroEffectPannelKt$IxmeTroEffectPartialMakeupPage$lambda$106$lambda$102$lambda$101$$inlined$items$default$4`(
                    styleItems,
                    captured as Function1<*, *>
                )
                // A null key leaves the items keyed by their position in the list.
                scope.items(size, null, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
            }

            else -> {
                val offset = intercept as Int
                // Only clicks on the text tagged "clickTag" open the terms page
                val resolveLegalRange = H_2.P((source as AnnotatedString).d(offset, offset, "clickTag")) as AnnotatedString.Range<*>?
                if (resolveLegalRange != null) {
                    val locale = LanguageUtils.a
                    val context = captured as Context
                    val appLocale = context.resources.configuration.locales[0]!!.language!!
                    H5UrlProvider.matchLanguage(appLocale)
                    WebLinkOpener.openUrl(
                        context,
                        H5UrlProvider.buildH5Url("/synomex-mobile/routine/termsAndRules/index.html", true)
                    )
                }
            }
        }
    }
}
