/*
 * Packs several unrelated callbacks into one Function1, where kind picks the branch and each
 * branch reads primary and secondary in its own way. Kind 0 forwards an API success to an optional
 * callback and stores its data in a shared reference. Kind 1 emits a list of items into a lazy
 * list. Kind 2 and every other kind attach an observer built from secondary to the lifecycle owner
 * in primary, and return an object holding both. Arguments of the wrong type for the chosen kind
 * fail with a ClassCastException.
 */
package app.apiresult

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.LifecycleOwner
import com.obronix.av.sense.dialog.`IxmeTroEffectPannelKt$IxmeTroEffectCommonPage$lambda$90$lambda$89$$inlined$items$default$1`
import com.obronix.av.sense.dialog.`IxmeTroEffectPannelKt$IxmeTroEffectCommonPage$lambda$90$lambda$89$$inlined$items$default$3`
import com.obronix.av.sense.dialog.`IxmeTroEffectPannelKt$IxmeTroEffectCommonPage$lambda$90$lambda$89$$inlined$items$default$4`
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.main.ui.foryou.widget.LifecycleEventValueObserver
import com.synomex.feature.main.ui.foryou.widget.LifecycleObserverDisposer
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.ui.main.widget.DiamondBuyScreen
import com.synomex.feature.video.ui.main.widget.ImageClickAction
import kotlin.jvm.internal.Ref

// 多个 lambda 合并而成，kind 决定执行哪一个
class ResultLambda(val kind: Int, val primary: Any?, val secondary: Any?) :
    Function1<Any?, Any?> {

    /**
     * This builds a kind 1 instance with the order swapped, so callback becomes primary and items
     * becomes secondary.
     */
    constructor(items: List<*>, callback: Function1<*, *>?) : this(1, callback, items)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val success = o as ApiResource.Success<*>
                val callback = primary as Function1<Any?, Any?>?
                callback?.invoke(success)
                // The caller reads this data back from the shared Ref after invoke returns,
                // because kind 0 itself returns Unit.
                val data = success.data
                (secondary as Ref.ObjectRef<Any?>).element = data
                Unit
            }

            1 -> {
                val scope = o as LazyListScope
                val defaultContentType =
                    `IxmeTroEffectPannelKt$IxmeTroEffectCommonPage$lambda$90$lambda$89$$inlined$items$default$1`.INSTANCE
                val items = secondary as List<*>
                val size = items.size
                val contentType =
                    `IxmeTroEffectPannelKt$IxmeTroEffectCommonPage$lambda$90$lambda$89$$inlined$items$default$3`(
                        defaultContentType,
                        items
                    )
                val itemContent =
                    `IxmeTroEffectPannelKt$IxmeTroEffectCommonPage$lambda$90$lambda$89$$inlined$items$default$4`(
                        items,
                        primary as Function1<*, *>?
                    )
                // One item is emitted per list entry with no keys. For a three-element list, three
                // items are emitted, each using the contentType and itemContent objects built
                // above from that same list.
                scope.items(size, null, contentType, ComposableLambdaImpl(-632812321, itemContent, true))
                Unit
            }

            2 -> {
                val observer = LifecycleEventValueObserver(secondary as MutableState<*>)
                val owner = primary as LifecycleOwner
                owner.lifecycle.a(observer)
                // The result here is an object holding the owner and the observer, not Unit.
                LifecycleObserverDisposer(owner, observer)
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, not only 3.
                val observer = DiamondBuyScreen(secondary as VideoDetailMainViewModel)
                val owner = primary as LifecycleOwner
                owner.lifecycle.a(observer)
                ImageClickAction(owner, observer)
            }
        }
    }
}
