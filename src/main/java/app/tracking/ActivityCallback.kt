/*
 * Acts as one single-argument function whose behavior is picked by kind. Kinds 0, 1, 2 and the
 * else branch return a key-value pair built from the captured value. The other kinds act on their
 * argument and the captured object and return Unit. In each branch both the argument and the
 * captured value are cast to the types that kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.codes.LiveIdHolder
import codes.LiveInfo
import com.obronix.stat.bean.EntryVideoSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.dialog.review.ReviewDialog
import com.synomex.feature.user.UserBindAccountsViewModel
import com.synomex.feature.wallet.WalletActivity
import com.synomex.util.ReviewHolder
import kotlin.jvm.internal.Ref
import libx.android.billing.base.model.api.Goods
import listeners.TaskCompleteListener
import app.log.LogHub

/**
 * kind selects the branch in invoke and fixes what captured must hold; any kind above 9 falls to
 * the else branch.
 */
class ActivityCallback(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The receiver is cast but not used; the returned pair itself is the result, and
                // the caller decides where it goes.
                p1 as DefaultReceiver
                "to_uid" to (captured as LiveIdHolder).toUid.toString()
            }
            1 -> {
                p1 as DefaultReceiver
                "live_id" to (captured as LiveInfo).liveId.toString()
            }
            2 -> {
                p1 as DefaultReceiver
                "tab_id" to (captured as Int).toString()
            }
            3 -> {
                p1 as EventBuilder
                // The event name is set first, then the source-kind param is added, built from the
                // captured code.
                p1.setEventName(BannerShowEventKey(1))
                p1.addParam(SourceKindParam(captured as SourceKindCode, 4))
                Unit
            }
            4 -> {
                // The keyboard controller may be null, and then the action only returns Unit.
                p1 as KeyboardActionScope
                (captured as SoftwareKeyboardController?)?.hide()
                Unit
            }
            5 -> {
                val data = (p1 as ApiResource.Success<*>).data
                // Writes the success payload into the shared holder, replacing any earlier
                // element, so the code that created this callback can read it after the call
                // returns.
                val resultRef = captured as Ref.ObjectRef<Any?>
                resultRef.element = data
                Unit
            }
            6 -> {
                val completeOperate = p1 as Int
                val reviewDialog = captured as ReviewDialog
                val activity = reviewDialog.activity
                // If the dialog has no activity, the whole block is skipped: the choice is not
                // saved and the dialog is not dismissed.
                activity?.let {
                    // Only a completeOperate of 4 or more starts the review flow, and only when
                    // both the review info and the manager are set. Lower values go straight to
                    // saving the choice.
                    if (completeOperate >= 4) {
                        ReviewHolder.reviewInfo?.let { reviewInfo ->
                            ReviewHolder.reviewManager?.launchReviewFlow(it, reviewInfo)
                                ?.addOnCompleteListener(TaskCompleteListener(1))
                        }
                    }

                    // Saves the choice with the dialog's cid before dismissing it, whether or not
                    // the review flow was launched.
                    reviewDialog.viewModel.value.setCompleteOperate(completeOperate, reviewDialog.cid)
                    reviewDialog.dismiss()
                }
                Unit
            }
            7 -> {
                // Turns the argument into remaining seconds counted down from 60. For example, 15
                // gives 45, and any argument above 60 gives a negative count.
                val seconds = 60L - (p1 as Int).toLong()
                (captured as UserBindAccountsViewModel).tickCountDownSec(seconds)
                Unit
            }
            8 -> {
                val goods = p1 as Goods
                val activity = captured as WalletActivity
                // Refreshes the wallet list only when these goods match the limited-discount goods
                // in the current UI state; other goods are ignored.
                if (goods.goodsId == activity.viewModel.stateHolder.uiStateFlow.value.limitDiscountGood.goodsId) {
                    activity.viewModel.refreshWalletList()
                }
                Unit
            }
            9 -> {
                // The captured callback runs before the failure is logged, so the log line is
                // written after it returns.
                p1 as ApiResource.Failure
                (captured as () -> Unit).invoke()
                LogHub.feedLog.i("业务获取订阅商品信息失败")
                Unit
            }
            else -> {
                // Any kind above 9 lands here and must capture an EntryVideoSource, whose code
                // becomes the source value.
                p1 as DefaultReceiver
                "source" to (captured as EntryVideoSource).sourceCode.toString()
            }
        }
    }
}
