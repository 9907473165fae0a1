/*
 * Variant 0 fills a tracking event, naming it through CompetitorEventLambda(0) and adding two text
 * params from the captured strings. Any other variant adds one lazy-list item per entry of
 * LanguageUtil.languageList. That branch builds a key-and-type helper and a content function over
 * the same list, where the content also gets the captured activity and mutable state, and
 * registers both with the list scope together with the item count.
 */
package app.tracking

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.analytics.dsl.EventBuilder
import com.synomex.base.utils.LanguageUtil
import com.synomex.feature.main.ui.me.language.LanguageActivity
import com.synomex.feature.main.ui.me.language.`LanguageActivity$LanguageScreen$lambda$9$lambda$8$lambda$7$$inlined$items$default$1`
import com.synomex.feature.main.ui.me.language.`LanguageActivity$LanguageScreen$lambda$9$lambda$8$lambda$7$$inlined$items$default$3`
import com.synomex.feature.main.ui.me.language.`LanguageActivity$LanguageScreen$lambda$9$lambda$8$lambda$7$$inlined$items$default$4`

class LanguageListLambda(
    @JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            val builder = p1 as EventBuilder
            builder.setEventName(CompetitorEventLambda(0))
            builder.addParam(LeadingTextParamLambda(first as String, 0))
            builder.addParam(TrailingTextParamLambda(second as String, 0))
            Unit
        }
        else -> {
            val scope = p1 as LazyListScope
            val languages = LanguageUtil.languageList
            val keyFactory = `LanguageActivity$LanguageScreen$lambda$9$lambda$8$lambda$7$$inlined$items$default$1`.INSTANCE
            // The count comes from the very list handed to both helpers, so the number of items
            // and the per-index key, type and content stay aligned.
            val size = languages.size
            val type = `LanguageActivity$LanguageScreen$lambda$9$lambda$8$lambda$7$$inlined$items$default$3`(
                keyFactory, languages
            )
            val content = `LanguageActivity$LanguageScreen$lambda$9$lambda$8$lambda$7$$inlined$items$default$4`(
                languages,
                first as LanguageActivity,
                second as MutableState<Any>
            )
            scope.b(size, null, type, ComposableLambdaImpl(-632812321, content, true))
            Unit
        }
    }
}
