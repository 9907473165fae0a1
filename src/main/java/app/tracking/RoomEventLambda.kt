/*
 * Callback that builds room and home analytics events, returns parameter Pairs, and runs UI
 * follow-ups such as permission dialogs, room sharing, dialog dismissal and flag updates. kind
 * selects the branch, and target carries the object that branch needs. Event branches set the name
 * and then register parameter lambdas on the builder. Action branches call into view models,
 * services or activities and return Unit. Any other kind yields the deeplink source Pair.
 */
package app.tracking

import android.content.Context
import app.analytics.dsl.EventBuilder
import app.analytics.dsl.ParamScope
import app.codes.HomeEvent
import app.codes.ShowEvent
import app.share.ShareHelper
import app.user.util.ActivityUtils
import com.zalrimex.utils.PermissionHelper
import com.obronix.av.room.presentation.viewmodel.ShareLinkCallback
import com.obronix.av.room.presentation.viewmodel.ShareRoomViewModel
import com.obronix.av.room.presentation.viewmodel.ToastLinkCallback
import com.obronix.av.room.service.impl.GuideService
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.MiniProfileShowSource
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.wallet.WalletActivity
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldSubPackDialog
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel

class RoomEventLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as EventBuilder).run {
            setEventName(KeyLookupLambda(0))
            // Name, title and data parameters are common to every ShowEvent. The when below adds
            // the subtype-specific ones, and HomeShowPage adds none.
            val event = target as ShowEvent
            addParam(PageTitleParamLambda(event, 1))
            addParam(NameParamLambda(event, 1))
            addParam(DataParamLambda(event, 0))
            // Extra parameters depend on the kind of show event
            when (event) {
                is ShowEvent.HomeBannerShow -> {
                    addParam(BannerIdParamLambda(event, 0))
                    addParam(BannerNameParamLambda(event, 0))
                }
                is ShowEvent.HomeRoomItemShow -> {
                    addParam(RoomItemParamLambda(event, 0))
                    addParam(LiveIdParamLambda(event, 0))
                    addParam(TwoLivesParamLambda(event, 0))
                    addParam(RoomItemDetailParamLambda(event, 1))
                    addParam(TemplateParamLambda(event, 0))
                    addParam(ThemeStyleParamLambda(event, 1))
                    addParam(FromFeedParamLambda(event, 0))
                    addParam(SceneIdParamLambda(event, 1))
                    // The preview parameter is added only for a non-empty isPreview. An empty
                    // string leaves it out of the event entirely.
                    if (event.isPreview.length > 0) {
                        addParam(PreviewParamLambda(event, 0))
                    }
                    addParam(KeywordParamLambda(event, 1))
                    addParam(FeedStyleParamLambda(2))
                }
                is ShowEvent.HomeShowPage -> Unit
                is ShowEvent.CylaRaItemShow -> {
                    addParam(CylaRaParamLambda(0))
                    addParam(CylaRaDataParamLambda(event, 1))
                    addParam(RoomIdParamLambda(event, 1))
                    addParam(AudioPreviewParamLambda(event, 1))
                    addParam(TotalAudienceParamLambda(event, 2))
                    addParam(AudioTemplateParamLambda(event, 1))
                    addParam(AudioTwoLivesParamLambda(event, 0))
                    addParam(AudioStyleParamLambda(0))
                }
            }
            Unit
        }

        1 -> {
            p1 as ParamScope
            // isOnCall is passed as-is, not converted to a String like the other parameter values.
            Pair("is_oncall", (target as HomeEvent.HomeRoomItemClick).isOnCall)
        }
        2 -> (p1 as EventBuilder).run {
            setEventName(KeyLambda(1))
            addParam(ProfileShowParamLambda(2))
            addParam(ShowSourceParamLambda(target as MiniProfileShowSource, 4))
            Unit
        }

        3 -> {
            // When no activity can be found from the context, no dialog is shown. Otherwise the
            // permission names in p1 are spread as varargs.
            p1 as Array<String?>
            ActivityUtils.findActivity(target as Context)?.let { activity ->
                PermissionHelper.showPermSetDialog(activity, false, *p1.copyOf())
            }
            Unit
        }

        4 -> {
            p1 as ShareItemInfo
            val viewModel = target as ShareRoomViewModel
            // Load the share link first if it is still missing
            if ((viewModel.shareLink.value as CharSequence?)!!.isEmpty()) {
                // A missing room skips the fetch, and sharing below still runs with whatever link
                // is current.
                val room = viewModel.currentRoom
                if (room != null) {
                    viewModel.fetchShareLink(room)
                }
            }
            // The platform depends on the item's ordinal: for example, 0 shares to Facebook and 3
            // uses a toast callback. Ordinals without a branch make no share call.
            when (p1.ordinal) {
                0 -> ShareHelper.shareToFacebook(
                    viewModel.shareLink.value as String?,
                    viewModel.shareText.value as String?,
                    null,
                    10
                )

                1 -> ShareHelper.shareToTwitter(
                    viewModel.shareLink.value as String?,
                    viewModel.shareText.value as String?,
                    null,
                    10
                )

                2 -> ShareHelper.shareToWhatsApp(
                    viewModel.shareLink.value as String?,
                    viewModel.shareText.value as String?,
                    null,
                    10
                )

                3 -> ShareHelper.shareWithCallback(
                    viewModel.shareLink.value as String?,
                    viewModel.shareText.value as String?,
                    ToastLinkCallback(1),
                    2
                )

                // Only this branch gives the view model to its callback.
                5 -> ShareHelper.shareWithBitmapCallback(
                    viewModel.shareLink.value as String?,
                    viewModel.shareText.value as String?,
                    null,
                    ShareLinkCallback(viewModel),
                    10
                )
            }
            Unit
        }

        5 -> {
            // The flag is cleared whether p1 is an error or null, which lets the guide dialog be
            // shown again.
            p1 as Throwable?
            (target as GuideService).guideDialogShown = false
            Unit
        }

        6 -> {
            p1 as NormalDialog
            // The dialog is dismissed before the target callback runs.
            p1.dismiss()
            (target as Function0<*>).invoke()
            Unit
        }

        7 -> {
            // The dialog instance itself is not used; only the activity flag changes.
            p1 as RepeatBuyGoldSubPackDialog
            (target as WalletActivity).repeatDialogSuppressed = true
            Unit
        }

        // p1 must be a String, or the cast throws.
        8 -> {
            (target as SubscriptionViewModel).reserve(p1 as String)
            Unit
        }
        else -> {
            // The DeeplinkSource type is sent as text.
            p1 as ParamScope
            "deeplink_source" to (target as DeeplinkSource).type.toString()
        }
    }
}
