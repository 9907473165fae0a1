/*
 * Serves as a one-argument lambda with two behaviours picked by mode. Mode 0 fills a lazy list
 * with pay panel content; any other mode acts as a DisposableEffect body that attaches a lifecycle
 * observer. The untyped source and extras are cast per mode.
 */
package app.pay.panel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LifecycleOwner
import com.synomex.feature.main.ui.reclive.LifecycleObserverRemovalEffect
import com.synomex.feature.main.ui.reclive.RecLiveLifecycleObserver
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListViewModel
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.internal.Ref

class ModeFunction1(
    private val source: Any,
    private val mode: Int,
    private val extra: Any,
    private val extra2: Any?,
) : Function1<Any, Any> {
    override fun invoke(p: Any): Any =
        when (mode) {
            0 -> {
                p as LazyListScope
                // The item count is the map's size at the moment the list is built, and each item
                // receives the same sections and view model.
                val snapshotStateMapSize = (source as SnapshotStateMap<*,*>).size
                p.items(snapshotStateMapSize) { payItemIndex ->
                    @Suppress("UNCHECKED_CAST")
                    PayPanelItemsContent(
                        sections = extra as List<SectionInternalData<PayPanelRvItem>?>,
                        vm = extra2 as PayPanelListViewModel
                    )
                }
            }
            else -> {
                p as DisposableEffectScope
                val observer =
                    RecLiveLifecycleObserver(
                        extra as Ref.BooleanRef,
                        extra2 as PlayerControl,
                    )
                // The observer is added on entry. The value from LifecycleObserverRemovalEffect is
                // returned as the effect result, which Compose disposes when the effect leaves or
                // its keys change.
                val lifecycleOwner = source as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverRemovalEffect(lifecycleOwner, observer)
            }
        }
}
