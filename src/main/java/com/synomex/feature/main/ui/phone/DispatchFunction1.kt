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

/**
 * switching_field picks the branch, and p1 must match that branch's type or the cast throws
 * ClassCastException. Values other than 0, 1 and 2 all take the AppUpdateInfo branch.
 */
class DispatchFunction1(val switching_field: Int, val `this$0`: Any?, val `$handleLoginSuccess`: Any?) : (Any?) -> Any {
  override operator fun invoke(p1: Any?): Any = when (switching_field) {
      0 -> invoke(p1 as LazyListScope)
      1 -> invoke(p1 as DisposableEffectScope)
      2 -> invoke(p1 as ProductDetailsSelf)
      else -> invoke(p1 as AppUpdateInfo)
  }


  public operator fun invoke(`$this$LazyColumn`: LazyListScope): Unit {
    val itemMap = `this$0` as LinkedHashMap<String, Array<String>>
    // Keys are visited in LinkedHashMap insertion order. A key whose array is null or empty gets
    // no item.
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

  /**
   * A new observer is made on every call, so the returned LifecycleObserverRemover holds the same
   * instance that was added to the owner.
   */
  private operator fun invoke(`$this$DisposableEffect`: androidx.compose.runtime.DisposableEffectScope): Any {
    val viewModel: VideoSearchViewModel = (`$handleLoginSuccess` as VideoSearchViewModel)
    val lifecycleObserver = VideoSearchLifecycleObserver(viewModel)
    val owner: LifecycleOwner = `this$0` as LifecycleOwner
    owner.lifecycle.addObserver(lifecycleObserver)

    return LifecycleObserverRemover(owner, lifecycleObserver)
  }

  private fun invoke(event: ProductDetailsSelf): Unit {
    (`this$0` as SubscriptionViewModel).sendEvent(
      SubscriptionViewModel.SubscriptionEvent.BuySubscription(`$handleLoginSuccess` as ProductDetailsSelf)
    )
  }

  private fun invoke(appUpdateInfo: AppUpdateInfo): Unit {
    LogHub.getMainLog().i("updateAvailability=${appUpdateInfo.updateAvailability()} , clientVersionStalenessDays=${appUpdateInfo.clientVersionStalenessDays()} , updatePriority=${appUpdateInfo.updatePriority()} , installStatus=${appUpdateInfo.installStatus()}")
    
    // The flag is cleared before reporting, so the status is reported once until something sets it
    // back to true.
    if (AppUpdateState.isUpdateEnabled) {
        AppUpdateState.isUpdateEnabled = false
        AppStatusReporter.reportStatus(
            ActionState.StatusAction(
                appUpdateInfo.updateAvailability(),
                appUpdateInfo.updateAvailability()
            )
        )
    }
    val appUpdateManager = (`$handleLoginSuccess` as AppUpdateManager)
    val activity = (`this$0` as Activity)
    // Order matters: installStatus 11 wins over any updateAvailability value.
    when {
        // This branch does not return, so the listener is still unregistered at the end.
        appUpdateInfo.installStatus() == 11 -> {
            AppUpdateState.showUpdateDialog(activity, appUpdateManager)
        }

        appUpdateInfo.updateAvailability() == 2 -> {
            when {
                // When a when branch matches but its inner time check fails, the later branches
                // are not tried. For example, priority 3 within 12 hours skips the staleness check
                // and falls through to the unregister.
                appUpdateInfo.updatePriority() in 4..5 -> {
                    AppUpdateState.requestUpdate(appUpdateManager, appUpdateInfo, activity)
                    return
                }

                appUpdateInfo.updatePriority() in 2..3 -> {
                    // 12 * 60 * 60 * 1000 = 43,200,000 ms, which is 12 hours since
                    // keyUpdateNotifyTime. It fits in Int.
                    if (System.currentTimeMillis() - DeviceInfoCache.keyUpdateNotifyTime >= 12 * 60 * 60 * 1000) {
                        AppUpdateState.requestUpdate(appUpdateManager, appUpdateInfo, activity)
                        return
                    }
                }

                (appUpdateInfo.clientVersionStalenessDays() ?: 2) >= 2 -> {
                    if (System.currentTimeMillis() - DeviceInfoCache.keyUpdateNotifyTime >= 0 * 24 * 60 * 60 * 1000) {
                        AppUpdateState.requestUpdate(appUpdateManager, appUpdateInfo, activity)
                        return
                    }
                }
            }
        }

        appUpdateInfo.updateAvailability() == 3 -> {
            // 如果更新进行中，重新开始更新
            AppUpdateState.requestUpdate(appUpdateManager, appUpdateInfo, activity)
            return
        }
    }
    
    // 未发起更新时解绑监听器
    AppUpdateState.installStateListener?.let {
        appUpdateManager.unregisterListener(it)
    }
  }
}
