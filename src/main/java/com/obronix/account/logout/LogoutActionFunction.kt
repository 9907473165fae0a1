/*
 * Wraps a target object and a numeric selector into a no-argument function, so one class can stand
 * in for several different callbacks. Calling invoke casts the target to the type that belongs to
 * funId and runs that branch, returning either Unit or a count. Branch 0 clears the two caches and
 * finishes LogoutSuccessActivity, which then ends the process.
 */
package com.obronix.account.logout

import app.analytics.dsl.sendEvent
import android.content.Context
import androidx.media3.exoplayer.analytics.C_2
import com.api.MeModuleService
import com.obronix.grpc.model.sysnotify.GetHomeFloatingRspBinding
import com.google.common.collect.ImmutableList
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.db.mkv.TipPointMkv
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.search.user.SearchCallbacks
import com.synomex.feature.user.UserBindAccountsViewModel
import com.synomex.feature.video.ui.serviceQR.ServiceQRCodeActivity
import com.synomex.feature.wallet.recalloffer.RecallOfferDialog
import app.tracking.StringParamMapper2
import app.web2.H5Source.RankingSource
import app.web2.H5UrlProvider

/** 按 funId 分发到对应目标的无参回调 */
class LogoutActionFunction(val target: Any, val funId: Int) : Function0<Any?> {
    /**
     * Each target must match its funId, or the cast throws ClassCastException. Any id outside 0–7,
     * including negative ones, falls through to the RecallOfferDialog branch.
     */
    override fun invoke(): Any? {
        return when (funId) {
            // The caches are cleared before finish(), because LogoutSuccessActivity.finish
            // schedules the process exit.
            0 -> { val t = target as LogoutSuccessActivity; TipPointMkv.instance.clear(); DeviceInfoCache.instance.clear(); t.finish() }
            1 -> { val t = target as Context; MeModuleService.WebLinkHelper.openWebLink(MeModuleService.ServiceLocator.getService(), t, H5UrlProvider.buildGradeUrl(RankingSource.value)); Unit }
            // Returns the item count with a floor of 1, so an empty list yields 1 and five items
            // yield 5.
            2 -> { val t = target as SocialSquareViewModel; t.items.size.coerceAtLeast(1) }
            3 -> { val t = target as ImmutableList<*>; t.size }
            // The tracking event, fixed at kind 4 with the binding's id, is sent before the action
            // URL is passed on.
            4 -> { val t = target as GetHomeFloatingRspBinding; sendEvent(StringParamMapper2(kind = 4, value = t.getId())); C_2.b(0, t.getActionUrl()); Unit }
            5 -> { val t = target as SearchCallbacks; t.clear(); Unit }
            6 -> { val t = target as UserBindAccountsViewModel; t.enableDialogShow(false); Unit }
            7 -> { val t = target as ServiceQRCodeActivity; ServiceQRCodeActivity.INITIAL_INDEX; t.finish() }
            else -> { val t = target as RecallOfferDialog; RecallOfferDialog.dismissOnClose(t) }
        }
    }
}
