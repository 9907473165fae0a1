/*
 * Implements a single-argument function whose behaviour is chosen by the id given at construction,
 * with target holding the object that branch needs. Ids 0 to 3 turn one field of the target record
 * into a key/value pair for analytics parameters. Ids 4 and 9 fill a LazyListScope with rows, 5
 * reacts to a liveness auth result, 6 logs a timer tick, 7 runs a callback and then dismisses a
 * dialog, 8 opens a room screen from a gift win, and 10 shows a toast after an image save. Any
 * other id builds an ImageView and queues an image load into it. Each branch casts target and
 * value to the types it expects, so a mismatched pair throws ClassCastException.
 */
package app.tracking

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.auth.AuthState
import app.codes.PayloadBase
import app.codes.ResultCode
import app.codes.SessionRecord
import app.codes.ViewMode
import app.log.LogHub
import coil.ImageLoader
import coil.request.ImageRequest
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.widget.msg.ScoreResultItems2
import com.obronix.av.room.presentation.screen.widget.msg.ScoreResultItems3
import com.obronix.grpc.model.room.GiftWinInfoBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.liveness.core.LivenessAuthReadyActivity
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.video.ui.dialog.MainChoosePanelHolder
import com.synomex.feature.video.ui.dialog.MainChoosePanelItems2
import com.synomex.feature.video.ui.dialog.MainChoosePanelItems3
import com.synomex.feature.video.ui.dialog.MorePanelViewModel
import com.synomex.feature.video.ui.serviceQR.ServiceQRCodeActivity

@Suppress("UNCHECKED_CAST")
class ComposeEventHandler(val target: Any, val id: Int) :
    (Any?) -> Any? {
    /**
     * Returns a Pair for ids 0 to 3, Unit for ids 4 to 10, and the new ImageView for any other id;
     * ids 0 to 3 ignore value entirely.
     */
    override fun invoke(value: Any?): Any? {
        val target = target
        val id = id
        return when (id) {
            0 -> {
                val record = target as SessionRecord
                // elapsedMs becomes a decimal string under the key to_uid, so an elapsedMs of 1500
                // yields ("to_uid", "1500").
                record.elapsedMs.toString().let { "to_uid" to it }
            }

            1 -> {
                val record = target as PayloadBase.PayloadB
                // The record's width, not an id field, supplies the banner_id value.
                record.width.toString().let { "banner_id" to it }
            }

            2 -> {
                val record = target as ViewMode
                record.type.toString().let { "recommendation_type" to it }
            }

            3 -> {
                val record = target as ResultCode.SynopsisRef
                // toRootId is used as it is, with no toString, so the pair carries its own type.
                record.toRootId.let { "to_root_id" to it }
            }

            4 -> {
                val listScopeN = value as LazyListScope
                // Only the first three entries become rows: a five-entry list shows three rows, a
                // two-entry list shows two, and an empty list shows none.
                val nameMemberModels = (target as List<*>).take(3)
                // Both row builders receive the same trimmed list, so a given row index refers to
                // the same entry in each.
                listScopeN.items(
                    nameMemberModels.size,
                    null,
                    ScoreResultItems2(nameMemberModels),
                    ComposableLambdaImpl(-1091073711, ScoreResultItems3(nameMemberModels), true)
                )
                Unit
            }

            5 -> {
                val state = value as AuthState
                val livenesAuthState = state
                val activityN = target as LivenessAuthReadyActivity
                // Loading is hidden before the state is examined, so it goes away even for Idle,
                // which otherwise does nothing.
                activityN.hideLoading()
                // The log shows the callback currently held by onResultRef, or null if none is
                // set, alongside the state.
                LogHub.mainLog().i(
                    "LivenessAuthReadyActivit onLivenessResult: ${LivenessAuthReadyActivity.onResultRef?.get()} $livenesAuthState"
                )
                when (livenesAuthState) {
                    is AuthState.AuthSuccess -> {
                        // The result reaches the callback only when both the reference and its
                        // target are non-null; the activity finishes either way.
                        LivenessAuthReadyActivity.onResultRef?.get()?.invoke(livenesAuthState)
                        activityN.finish()
                    }

                    is AuthState.AuthStatus -> when (livenesAuthState) {
                        is AuthState.AuthStatus.Idle -> {
                        }

                        // Loading is grouped with Failed, so it also reports through the callback
                        // and closes the activity.
                        AuthState.AuthStatus.Loading,
                        AuthState.AuthStatus.Failed -> {
                            LivenessAuthReadyActivity.onResultRef?.get()?.invoke(livenesAuthState)
                            activityN.finish()
                        }

                        // Cancelled keeps the activity open and asks the user through a two-button
                        // dialog instead of finishing.
                        AuthState.AuthStatus.Cancelled -> {
                            val title = activityN.getString(2131954176)
                            val message = activityN.getString(2131954177)
                            val confirmText = activityN.getString(2131951987)
                            val cancelText = activityN.getString(2131952070)
                            // The builder gets title, message and two button labels.
                            // AuthResultAction and ActivityAction are passed as the dialog's two
                            // actions, carrying the state and the activity respectively.
                            NormalDialog.show(
                                activityN,
                                NormalDialog.Builder(0, title, message, confirmText, 1, cancelText),
                                AuthResultAction(livenesAuthState, 6),
                                ActivityAction(activityN, 4)
                            )
                        }
                    }
                }
                Unit
            }

            6 -> {
                val value = value as Int
                // The tick value is logged together with the roomId of the RoomProfileBinding held
                // in target.
                LogHub.defaultLog().d("pageViewDurationFlowTimer: live=${(target as RoomProfileBinding).roomId},, tick=$value")
                Unit
            }

            7 -> {
                val dialog = value as NormalDialog
                // The callback runs before dismiss, so a callback that throws leaves the dialog
                // showing.
                val functionN = target as () -> Any?
                functionN.invoke()
                dialog.dismiss()
                Unit
            }

            8 -> {
                val winInfo = value as GiftWinInfoBinding
                // When roomSession is null, roomId, sessionId and uid all fall back to 0L and type
                // is null.
                val profile = RoomProfileBinding(
                    roomId = winInfo.roomSession?.roomId ?: 0L,
                    sessionId = winInfo.roomSession?.liveSessionId ?: 0L,
                    uid = winInfo.roomSession?.uid ?: 0L,
                    type = winInfo.roomSession?.liveTypeValue
                )
                // target must be a Context, and the win's giftId is forwarded along with the
                // lucky-gift-banner entry source.
                CylaRaActivity.startCylaRa(
                    target as Context,
                    profile,
                    LiveChatroomEnterSource.LuckyGiftBanner,
                    giftIdTd = winInfo.giftId
                )
                Unit
            }

            9 -> {
                val lazyScopeN = value as LazyListScope
                lazyScopeN.g(
                    null,
                    null,
                    MainChoosePanelHolder.headerLambda
                )
                // Rows come from the UI state's mainChooseList, built in the same way as branch 4
                // but with no limit on their number.
                val chooseList = (target as MorePanelViewModel.UiState).mainChooseList
                lazyScopeN.items(
                    chooseList.size,
                    null,
                    MainChoosePanelItems2(chooseList),
                    ComposableLambdaImpl(-1091073711, MainChoosePanelItems3(chooseList), true)
                )
                Unit
            }

            10 -> {
                val nameUri = value as Uri?
                if (nameUri != null) {
                    // A toast appears only when a non-null Uri arrives; a null Uri shows nothing.
                    ToastHelper.show((target as ServiceQRCodeActivity).getString(R.string.save_image_sucess))
                }
                Unit
            }

            else -> {
                // This branch takes every id not listed above, and value must be a Context.
                val context = value as Context
                val imageView = ImageView(context)
                val newRequestBuilder = ImageRequest.Builder(imageView.context)
                newRequestBuilder.data(R.drawable.bg_live_room_audio_waveform)
                // Targeting the view makes the loaded drawable appear in it. Coil's enqueue is
                // asynchronous, so the view is returned before the image has loaded.
                newRequestBuilder.target(imageView)
                val request = newRequestBuilder.build()
                (target as ImageLoader).enqueue(request)
                imageView
            }
        }
    }
}
