/*
 * One function object routes a single argument to one of four handlers, chosen by the integer code
 * fixed at construction. The two captured values are cast to different types for each code. Code 0
 * fills a LazyColumn from a map. Code 1 attaches a video search lifecycle observer and returns its
 * remover. Code 2 sends a buy-subscription event. Any other code forwards update info to
 * onAppUpdateInfo. A mismatch between the code and the captured or passed types throws
 * ClassCastException.
 */
package com.synomex.feature.main.ui.phone

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import app.log.LogHub
import app.report.ActionState
import app.report.AppStatusReporter
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.feature.search.video.Page.LifecycleObserverRemover
import com.synomex.feature.search.video.Page.VideoSearchLifecycleObserver
import com.synomex.feature.search.video.VideoSearchViewModel
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel
import com.synomex.util.AppUpdateState
import com.synomex.util.onAppUpdateInfo

class DispatchFunction1(val switching_field: Int, val `this$0`: Any?, val `$handleLoginSuccess`: Any?) : (Any?) -> Any {
  /**
   * The cast of p1 happens here, before the branch runs, so p1 must match the branch's type; for
   * example, switching_field 3 or 7 both reach the AppUpdateInfo branch.
   */
  override operator fun invoke(p1: Any?): Any = when (switching_field) {
      0 -> invoke(p1 as LazyListScope)
      1 -> invoke(p1 as DisposableEffectScope)
      2 -> invoke(p1 as ProductDetailsSelf)
      else -> invoke(p1 as AppUpdateInfo)
  }


  public operator fun invoke(`$this$LazyColumn`: LazyListScope): Unit {
    val itemMap = `this$0` as LinkedHashMap<String, Array<String>>
    // LinkedHashMap keeps insertion order, so rows appear in the order keys were added; keys whose
    // array is null or empty get no item.
    for (key in itemMap.keys) {
      if (itemMap[key]?.isNotEmpty() == true) {
        val content: String = key
        `$this$LazyColumn`.item(
          key = null,
          contentType = null,
          content = composableLambdaInstance(-356005551, true, AreaCodeListContent(content, itemMap,
              (`$handleLoginSuccess` as AreaCodeActivity))) as @Composable LazyItemScope.() -> Unit
        )
      }
    }
  }

  private operator fun invoke(`$this$DisposableEffect`: androidx.compose.runtime.DisposableEffectScope): Any {
    val viewModel: VideoSearchViewModel = (`$handleLoginSuccess` as VideoSearchViewModel)
    val lifecycleObserver = VideoSearchLifecycleObserver(viewModel)
    val owner: LifecycleOwner = `this$0` as LifecycleOwner
    // The observer is registered on the captured owner as soon as the effect runs.
    owner.lifecycle.addObserver(lifecycleObserver)

    // The result pairs the same owner and observer that were registered above, so the effect's
    // caller can detach exactly this observer.
    return LifecycleObserverRemover(owner, lifecycleObserver)
  }

  /**
   * The product to buy comes from the captured value, which is wrapped in a BuySubscription event
   * for the captured view model.
   */
  private fun invoke(event: ProductDetailsSelf): Unit {
    (`this$0` as SubscriptionViewModel).sendEvent(
      SubscriptionViewModel.SubscriptionEvent.BuySubscription(`$handleLoginSuccess` as ProductDetailsSelf)
    )
  }

  private fun invoke(appUpdateInfo: AppUpdateInfo): Unit =
    onAppUpdateInfo(`this$0` as Activity, `$handleLoginSuccess` as AppUpdateManager, appUpdateInfo)
}
